// Stand-in for com.facebook.AccessToken, the Facebook SDK's login token (no Facebook login runs
// here): the token's fields as the SDK keeps them, set by its constructors.
package com.facebook;

import java.util.Collection;
import java.util.Date;

public final class AccessToken {
    public final String token;
    public final String applicationId;
    public final String userId;
    public final Collection<String> permissions;
    public final Collection<String> declinedPermissions;
    public final Collection<String> expiredPermissions;
    public final g source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, g source,
            Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        // Nothing is checked here. The SDK rejects an empty token, application id or user id, but
        // this stub accepts them.
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        // Collections are kept as given, where the SDK copies them into unmodifiable sets.
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, g source,
            Date expires, Date lastRefresh, Date dataAccessExpirationTime) {
        this(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source,
                expires, lastRefresh, dataAccessExpirationTime, "facebook");
    }
}
