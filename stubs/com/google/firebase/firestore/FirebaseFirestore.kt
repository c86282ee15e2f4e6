/*
 * Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore is not served and
 * its server can't be reached here): one in-memory document store for the process, with the
 * members the app calls. Listeners are called on the main looper, like the real client's: once
 * with the current data after they register, then after every write that changes what they see.
 *
 * When the system property planify.firestore.data names a JSON file, the store starts with its
 * documents: {"collection": {"documentId": {"field": value, ..., "__collections__":
 * {"subcollection": {...}}}}}. A string of the form 2026-12-20T09:00:00Z (or with an offset such as
 * +01:00 instead of Z) is stored as a date; whole numbers are stored as Long, others as Double.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    /** Document data by document path, such as plans/p1/activities/a1. */
    private val documents = HashMap<String, Map<String, Any?>>()
    private val watches = ArrayList<Watch<*>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String): CollectionReference {
        return CollectionReference(this, collectionPath)
    }

    internal fun read(documentPath: String): Map<String, Any?>? = documents[documentPath]

    internal fun query(collectionPath: String, orderBy: String?): QuerySnapshot {
        var results = documents.filterKeys { it.substringBeforeLast('/') == collectionPath }.toSortedMap()
                .map { (path, data) -> QueryDocumentSnapshot(path.substringAfterLast('/'), data) }
        if (orderBy != null) {
            results = results.filter { it[orderBy] != null }.sortedWith { a, b -> compareValues(a[orderBy] as Comparable<Any>, b[orderBy] as Comparable<Any>) }
        }
        return QuerySnapshot(results)
    }

    internal fun write(documentPath: String, data: Map<String, Any?>) {
        documents[documentPath] = data
        watches.toList().forEach { it.refresh() }
    }

    internal fun <T> watch(read: () -> T, contents: (T) -> Any?, listener: EventListener<T>): ListenerRegistration {
        return Watch(read, contents, listener).also {
            watches.add(it)
            it.refresh()
        }
    }

    /**
     * A registered listener and the contents it was last sent, so that it hears only of changes.
     */
    private inner class Watch<T>(val read: () -> T, val contents: (T) -> Any?, val listener: EventListener<T>) : ListenerRegistration {
        private var sent: Any? = this

        fun refresh() {
            val snapshot = read()
            val current = contents(snapshot)
            if (current == sent) return
            sent = current
            mainHandler.post { if (this in watches) listener.onEvent(snapshot, null) }
        }

        override fun remove() {
            watches.remove(this)
        }
    }

    private fun load(file: File) {
        val root = JSONObject(file.readText())
        fun loadCollection(path: String, collection: JSONObject) {
            for (id in collection.keys()) {
                val document = collection.getJSONObject(id)
                val subcollections = document.remove("__collections__") as JSONObject?
                documents["$path/$id"] = fromJson(document) as Map<String, Any?>
                subcollections?.let { for (name in it.keys()) loadCollection("$path/$id/$name", it.getJSONObject(name)) }
            }
        }
        for (name in root.keys()) loadCollection(name, root.getJSONObject(name))
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> List(value.length()) { fromJson(value.get(it)) }
        is Int -> value.toLong()
        is String -> if (DATE.matches(value)) DATE_FORMAT.parse(value.replace("Z", "+00:00")) else value
        else -> value
    }

    companion object {
        const val DATA_PROPERTY = "planify.firestore.data"
        private val DATE = Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d(Z|[+-]\d\d:\d\d)""")
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT)

        private val store: FirebaseFirestore by lazy {
            FirebaseFirestore().apply { System.getProperty(DATA_PROPERTY)?.let { load(File(it)) } }
        }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = store
    }
}
