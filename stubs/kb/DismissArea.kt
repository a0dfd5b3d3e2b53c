// Stand-in for the tooltip library's dismiss setting (not served): where a tap closes a tooltip.
package kb

@Suppress("EnumEntryName")
enum class DismissArea { anywhere }
