package io.realm;

/**
 * Stand-in for Realm Java's RealmObject: the models' base class.
 */
public abstract class RealmObject implements RealmModel {
}
