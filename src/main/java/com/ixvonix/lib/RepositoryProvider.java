package com.ixvonix.lib;

/** The repositories the badge screens share, one instance each. */
public final class RepositoryProvider {
    public static final BadgeRepository badgeRepository = TaskTracker.badgeRepository.getValue();
    public static final UnlockRepository unlockRepository = new UnlockRepository();
}
