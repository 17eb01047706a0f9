package io.realm;

/**
 * Stand-in for Realm Java's Sort.
 */
public enum Sort {
    /**
     * Realm Java also has ASCENDING; this stub has only DESCENDING.
     */
    DESCENDING
}
