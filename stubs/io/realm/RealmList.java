package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm Java's RealmList: a model's list of other
 * models, which the store saves with it.
 */
public class RealmList<E> extends ArrayList<E> {
}
