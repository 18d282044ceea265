/*
 * Empty class with no fields, so an instance carries no request parameters.
 */
package cn.mitanor.task.model;

public class CustomerListModel {
}
