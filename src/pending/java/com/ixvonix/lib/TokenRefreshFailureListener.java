/*
 * Handles a failed token refresh by backing off and scheduling another attempt. It acts only on a
 * MessageException. It reads the refresher's stored retry delay, picks the next one, and writes
 * back both the new delay and an absolute expiration time. It then posts the refresher's refresh
 * runnable on its handler after that same delay, so a later failure repeats the cycle from the
 * updated value.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * On a MessageException, doubles the retry delay through 30, 60, 120, 240, 480 and 960 seconds,
 * then stays at 960; any other stored value restarts at 30.
 */
public final class TokenRefreshFailureListener implements OnFailureListener {
    /**
     * Wrapper through which the refresher, and its retry state, handler and runnable, are reached.
     */
    public final TokenRefresher2 owner;

    public TokenRefreshFailureListener(TokenRefresher2 refreshTrigger) {
        this.owner = refreshTrigger;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof MessageException) {
            Logger logger = TokenRefresher.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = this.owner.refresher;
            // Other exception types are ignored and schedule no retry.
            int retry = (int) tokenRefresher.retryTime;
            long nextRetry;
            // Example: a stored 120 passes the 30 and 60 checks and takes the 120 branch's else,
            // giving 240.
            if (retry != 30) {
                if (retry != 60) {
                    if (retry != 120) {
                        if (retry != 240) {
                            if (retry != 480) {
                                nextRetry = retry != 960 ? 30L : 960L;
                            } else {
                                nextRetry = 960;
                            }
                        } else {
                            nextRetry = 480;
                        }
                    } else {
                        nextRetry = 240;
                    }
                } else {
                    nextRetry = 120;
                }
            } else {
                nextRetry = 60;
            }
            // Stored first because both the expiry and the posted delay below read retryTime back.
            tokenRefresher.retryTime = nextRetry;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // Seconds become milliseconds: a 60 second retry sets the expiry to now plus 60000.
            tokenRefresher.expirationTime = (tokenRefresher.retryTime * 1000) + currentTimeMillis;
            logger.v(StringFormatter.concatLong("Scheduling refresh for ", tokenRefresher.expirationTime));
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.retryTime * 1000);
        }
    }
}
