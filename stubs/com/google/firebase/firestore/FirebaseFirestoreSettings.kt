/*
 * Stand-in for the settings of the Cloud Firestore client (see FirebaseFirestore.kt). The in-memory
 * store keeps them and has nothing to persist.
 */
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {

    class Builder {
        private var persistenceEnabled = true

        fun setPersistenceEnabled(enabled: Boolean): Builder {
            persistenceEnabled = enabled
            return this
        }

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(persistenceEnabled)
    }
}
