package io.realm;

/**
 * Stand-in for Realm Java's RealmModel: marks a class the store keeps.
 */
public interface RealmModel {
}
