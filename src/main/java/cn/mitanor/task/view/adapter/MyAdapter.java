/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package cn.mitanor.task.view.adapter;

public class MyAdapter {

}
