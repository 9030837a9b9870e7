package app.model

/**
 * One label/value cell of a details grid.
 */
data class DetailItem(val title: String?, val value: String?)
