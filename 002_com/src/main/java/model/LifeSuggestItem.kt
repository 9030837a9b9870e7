package model

/**
 * One life suggestion cell: title, content and icon.
 */
data class LifeSuggestItem(
    val title: String,
    val content: String,
    val iconRes: Int
)
