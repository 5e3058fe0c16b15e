/*
 * Function object for BufferedChannel.registerSelectForReceive, usable wherever a Function3 is
 * needed. invoke takes the next receive position from the channel, maps it to a segment and a
 * cell, and tries to attach the select task there, looping on a missing segment or a skipped cell.
 * Each pass ends with the task holding CLOSED or a cell result, with a waiter registration, or
 * with an exception for ILLEGAL.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectFunction extends AdaptedFunctionReference implements Function3 {
    /**
     * Single shared instance; arity 3 matches the receiver, select and element arguments of
     * invoke.
     */
    public static final RegisterSelectFunction registerFunction = new RegisterSelectFunction(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver, Object select, Object element) {
        BufferedChannel bufferedChannel = (BufferedChannel) receiver;
        SuspendingTask task = (SuspendingTask) select;
        AtomicLongFieldUpdater statusUpdater = BufferedChannel.statusUpdater;
        bufferedChannel.getClass();
        Segment currentSenderSegment = (Segment) BufferedChannel.receiveSegmentUpdater.get(bufferedChannel);
        // Retries until the select is registered in a cell or completed with a result
        while (true) {
            if (bufferedChannel.isClosed()) {
                ((SelectCallback) task).result = ChannelSymbols.CLOSED;
            } else {
                long andIncrement = BufferedChannel.receiversUpdater.getAndIncrement(bufferedChannel);
                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                // Each pass takes a fresh position from the receivers counter, so a retry never
                // reuses a cell. The position splits into a segment id and a cell index; for
                // example, with a segment size of 32, position 70 is segment 2, cell 6.
                long segmentId = andIncrement / segmentSize;
                int index = (int) (andIncrement % segmentSize);
                if (currentSenderSegment.id != segmentId) {
                    // When the cached segment is not the one holding this position, it is looked
                    // up; a null result retries from the top, including the closed check.
                    Segment foundSegment = bufferedChannel.findSegment(segmentId, currentSenderSegment);
                    if (foundSegment == null) {
                        continue;
                    }
                    currentSenderSegment = foundSegment;
                }
                Object cellResult = bufferedChannel.updateCell(currentSenderSegment, index, andIncrement, task);
                // FAILED sets no result. A task that is a SegmentWaiter is tied to this segment
                // and cell instead, and any other task is left unchanged.
                if (cellResult == ChannelSymbols.FAILED) {
                    SegmentWaiter waiter;
                    if (task instanceof SegmentWaiter) {
                        waiter = (SegmentWaiter) task;
                    } else {
                        waiter = null;
                    }
                    if (waiter != null) {
                        waiter.onRegistered(currentSenderSegment, index);
                    }
                } else {
                    if (cellResult == ChannelSymbols.SKIP) {
                        // A skipped cell that is already below the send counter is cleared
                        // before retrying.
                        if (andIncrement < bufferedChannel.getSendCounter()) {
                            currentSenderSegment.markCancelled();
                        }
                        continue;
                    }
                    if (cellResult == ChannelSymbols.ILLEGAL) {
                        throw new IllegalStateException("unexpected".toString());
                    }
                    currentSenderSegment.markCancelled();
                    ((SelectCallback) task).result = cellResult;
                }
            }
            return Unit.INSTANCE;
        }
    }

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
