package com.ixvonix.lib;

/**
 * What is known about a media load when one of its events is dispatched.
 */
public class TaskState {
}
