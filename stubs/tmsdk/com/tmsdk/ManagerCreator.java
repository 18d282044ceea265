// Stand-in for TMSDK's ManagerCreator (com.tmsdk): hands out the (empty) stand-in managers.
package com.tmsdk;

public class ManagerCreator {

    public static <T> T getManager(Class<T> managerClass) {
        try {
            return managerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(managerClass.getName(), e);
        }
    }
}
