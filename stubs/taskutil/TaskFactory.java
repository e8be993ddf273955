// Stand-in for Play services' Tasks helpers.
package taskutil;

import tasks.TaskImpl;

public final class TaskFactory {
    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.exception = exception;
        task.complete = true;
        return task;
    }
}
