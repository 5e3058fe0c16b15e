package com.ixvonix.lib;

import java.util.List;

/**
 * The permissions of an access token, split into granted, declined and expired ones.
 */
public final class PermissionLists {
    public List<String> grantedPermissions;
    public List<String> declinedPermissions;
    public List<String> expiredPermissions;
}
