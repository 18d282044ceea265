/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cn.mitanor.task.bean;

public class TaskPaycreateBean {
}
