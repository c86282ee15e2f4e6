/*
 * Stand-in for Cloud Firestore's queries and references (see FirebaseFirestore.kt).
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.util.UUID

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

/**
 * The documents of one collection, by document id, or by one field ascending after orderBy, which
 * leaves out the documents that lack that field.
 */
open class Query internal constructor(
        internal val firestore: FirebaseFirestore,
        internal val path: String,
        private val orderByField: String?
) {

    fun orderBy(field: String): Query = Query(firestore, path, field)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        return firestore.watch({ firestore.query(path, orderByField) },
                { snapshot -> snapshot.documents.map { it.id to it.data } }, listener)
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path, null) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")

    /**
     * A new document with a unique generated id.
     */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    val id: String
        get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.write(path, copy(data) as Map<String, Any?>)
        return Tasks.forResult(null)
    }

    /**
     * Sets one field, given as a dotted path into nested maps, which are made when missing. Fails
     * when the document does not exist.
     */
    fun update(field: String, value: Any?): Task<Void> {
        val data = firestore.read(path)
                ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path"))
        val updated = copy(data) as MutableMap<String, Any?>
        val keys = field.split('.')
        var map = updated
        for (key in keys.dropLast(1)) {
            map = map[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { map[key] = it }
        }
        map[keys.last()] = copy(value)
        firestore.write(path, updated)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        return firestore.watch(::snapshot, { it.data }, listener)
    }

    private fun snapshot() = DocumentSnapshot(id, firestore.read(path))

    /**
     * Stored data is copied in and never changed afterwards, so snapshots keep what they saw.
     */
    private fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copy(it.value) }
        is List<*> -> value.map { copy(it) }
        else -> value
    }
}
