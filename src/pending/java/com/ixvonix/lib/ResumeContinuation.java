package com.ixvonix.lib;

/**
 * Continuation for a suspend call; the label, pending result and flags are stored here between
 * resumptions.
 */
public final class ResumeContinuation extends ContinuationImpl3 {

  public SuspendState state;
  public Object result;
  public int suspendFlags;

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Setting the sign bit marks this frame as resumed before re-entering the suspend function.
    suspendFlags |= Integer.MIN_VALUE;
    return com.facebook.appevents.i.y(null, this);
  }

  public ResumeContinuation(Continuation2 completion) {
    super(completion);
  }
}
