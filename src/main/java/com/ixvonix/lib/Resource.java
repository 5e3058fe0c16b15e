package com.ixvonix.lib;

/**
 * A loaded value together with the state of its loading and, on error, a message.
 */
public final class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /** Whether the value is still being loaded. */
    public final boolean isLoading() {
        return status == Status.LOADING;
    }

    /** Whether the value has loaded. */
    public final boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /** The value a view model's list holds as a Resource: a Resource as it is, a TaskResult with its status. */
    public static Resource<Object> of(Object value) {
        if (value instanceof TaskResult) {
            TaskResult result = (TaskResult) value;
            return new Resource<>(result.status == null ? null : Status.valueOf(result.status.name()), result.data, result.message);
        }
        return (Resource<Object>) value;
    }

    /** The other way: a task list's Resource as the TaskResult its first observers read; a TaskResult as it is. */
    public static TaskResult toTaskResult(Object value) {
        if (value instanceof Resource) {
            Resource<?> resource = (Resource<?>) value;
            return new TaskResult(resource.status == null ? null : LoadState.valueOf(resource.status.name()), resource.data, resource.message);
        }
        return (TaskResult) value;
    }
}
