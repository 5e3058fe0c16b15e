/*
 * Completes a TaskCompletionSource with a token result once an installation entry reaches a usable
 * state. onException fails the task with the given exception. onStateReached returns false for
 * entries that are not registered or that the checker says need a refresh. Otherwise it copies the
 * token and its expiry and creation timestamps into a builder, checks them and sets the result.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultHandler implements InstallationStateListener {
    public final ExpiryChecker tasks;
    public final TaskCompletionSource completionSource;

    public TokenResultHandler(ExpiryChecker expiryChecker, TaskCompletionSource taskCompletionSource) {
        this.tasks = expiryChecker;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onException(Exception exc) {
        // trySetException does not throw if the task has already completed, and true is returned
        // either way.
        this.completionSource.trySetException(exc);
        return true;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        // Returning false leaves the source incomplete, so a later state can still complete it.
        if (entry.registrationStatus != RegistrationStatus.REGISTERED || this.tasks.needsRefresh(entry)) {
            return false;
        }
        TokenResultBuilder builder = new TokenResultBuilder();
        String token = entry.token;
        if (token == null) {
            // A null token throws here, before the builder check below could list it as missing.
            throw new NullPointerException("Null token");
        }
        builder.target = token;
        builder.state = entry.expirationTimestamp;
        builder.fallback = entry.creationTimestamp;
        // Names of absent properties are collected here; a null expiration, for example, produces
        // "Missing required properties: tokenExpirationTimestamp".
        String missing = "";
        if (((String) builder.target) == null) {
            missing = " token";
        }
        if (((Long) builder.state) == null) {
            missing = missing.concat(" tokenExpirationTimestamp");
        }
        if (((Long) builder.fallback) == null) {
            missing = CommonUtils.concat(missing, " tokenCreationTimestamp");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        TokenResult result = new TokenResult((String) builder.target, (Long) builder.state, (Long) builder.fallback);
        // Unlike trySetException, setResult throws if the task has already completed.
        this.completionSource.setResult(result);
        return true;
    }
}
