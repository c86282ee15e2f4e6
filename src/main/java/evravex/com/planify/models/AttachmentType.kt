/*
 * Lists the two kinds an attachment can be: photo or document.
 */
package evravex.com.planify.models

enum class AttachmentType {
    photo,
    document
}
