package com.ixvonix.lib;

/**
 * A retry condition on the response: asks for a retry when the response check answers
 * retryOnMatch.
 */
public final class RetryPredicate implements TriFunction {
    public final boolean retryOnMatch;
    public final TriFunction check;

    public RetryPredicate(boolean retryOnMatch, TriFunction check) {
        this.retryOnMatch = retryOnMatch;
        this.check = check;
    }

    @Override
    public Object invoke(Object retryState, Object request, Object response) {
        boolean matched = Boolean.TRUE.equals(check.invoke(retryState, request, response));
        return Boolean.valueOf(matched == retryOnMatch);
    }
}
