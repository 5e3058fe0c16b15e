// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.NonNullConsumerUtils: a() is the step of two
// chained consumers, each given the value in turn.
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {
    private NonNullConsumerUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
