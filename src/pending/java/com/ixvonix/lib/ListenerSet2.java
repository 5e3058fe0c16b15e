/*
 * Keeps a set of listener wrappers and a two-stage event queue. queueEvent snapshots the listeners
 * into a runnable on queuedEvents. flushEvents moves queued runnables onto flushingEvents and runs
 * them in order, after posting message 0 at the front of the handler's queue unless one is
 * waiting. release marks each wrapper released, delivers any pending flags, clears the set and
 * turns add into a no-op. The no-argument constructor leaves every field null or false.
 */
package com.ixvonix.lib;

import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet2 {
  public boolean released;
  public Object clock;
  public Object listeners;
  public Object iterationFinishedEvent;
  public Serializable flushingEvents;
  public Serializable queuedEvents;
  public Object handler;

  public ListenerSet2(CopyOnWriteArraySet listeners, Looper looper, SharedHolder sharedHolder, EventInvoker eventInvoker) {
    this.clock = sharedHolder;
    this.listeners = listeners;
    this.iterationFinishedEvent = eventInvoker;
    this.flushingEvents = new ArrayDeque();
    this.queuedEvents = new ArrayDeque();
    HandlerCallback callback = new HandlerCallback(this, 0);
    // sharedHolder must also be a HandlerSource, or this cast throws ClassCastException.
    this.handler = ((HandlerSource) sharedHolder).createHandler(looper, callback);
  }

  public ListenerSet2(Looper looper, SharedHolder sharedHolder, EventInvoker eventInvoker) {
    this(new CopyOnWriteArraySet(), looper, sharedHolder, eventInvoker);
  }

  public ListenerSet2() {
  }

  public final void add(Object obj) {
    if (this.released) {
      return;
    }
    // A null listener throws NullPointerException at getClass; once released, adds are dropped
    // silently.
    if (obj.getClass() == null) {
      throw null;
    }
    ((CopyOnWriteArraySet) this.listeners).add(new ListenerWrapper(obj));
  }

  public final void flushEvents() {
    // An empty queue returns before the handler is touched, so no message is posted.
    if (((ArrayDeque) this.queuedEvents).isEmpty()) {
      return;
    }
    // Checking hasMessages(0) first stops a flush from adding a second message 0 while one is
    // still waiting.
    if (!((HandlerWrapperImpl) this.handler).handler.hasMessages(0)) {
      HandlerWrapperImpl wrapper = (HandlerWrapperImpl) this.handler;
      if (wrapper == null) {
        throw null;
      }
      PooledMessage pooledMessage = HandlerWrapperImpl.obtain();
      pooledMessage.message = wrapper.handler.obtainMessage(0);
      if (wrapper == null) {
        throw null;
      }
      Message message = pooledMessage.message;
      if (message == null) {
        throw null;
      }
      wrapper.handler.sendMessageAtFrontOfQueue(message);
      pooledMessage.recycle();
    }
    // A nested call only queues; the outermost call runs the events.
    boolean z = !((ArrayDeque) this.flushingEvents).isEmpty();
    ((ArrayDeque) this.flushingEvents).addAll((ArrayDeque) this.queuedEvents);
    ((ArrayDeque) this.queuedEvents).clear();
    if (z) {
      return;
    }
    // The head is removed only after it runs, so a nested flushEvents called from inside it sees a
    // non-empty flushingEvents and only appends.
    while (!((ArrayDeque) this.flushingEvents).isEmpty()) {
      ((Runnable) ((ArrayDeque) this.flushingEvents).peekFirst()).run();
      ((ArrayDeque) this.flushingEvents).removeFirst();
    }
  }

  public final void queueEvent(int i, Mapper event) {
    // Copying the set now means listeners added or removed after queueing don't change who
    // receives this event.
    CopyOnWriteArraySet set = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
    DispatchRunnable10 dispatchRunnable10 = new DispatchRunnable10(set, i, event, 6);
    ((ArrayDeque) this.queuedEvents).add(dispatchRunnable10);
  }

  public final void release() {
    for (ListenerWrapper wrapper : (CopyOnWriteArraySet<ListenerWrapper>) this.listeners) {
      EventInvoker eventInvoker = (EventInvoker) this.iterationFinishedEvent;
      wrapper.released = true;
      // Only wrappers with pending set get a final invoke, and each wrapper is marked released
      // before that.
      if (wrapper.pending) {
        wrapper.pending = false;
        SparseFlags flags = wrapper.flags.build();
        eventInvoker.invoke(wrapper.listener, flags);
      }
    }
    ((CopyOnWriteArraySet) this.listeners).clear();
    this.released = true;
  }

  public final void queueAndFlush(int i, Mapper event) {
    this.queueEvent(i, event);
    this.flushEvents();
  }
}
