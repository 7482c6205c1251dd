package text

/**
 * concat("a", 1) gives "a1"; concat(null, null) gives "nullnull".
 */
object StringConcat {
    /** first followed by second; a null reads "null", as a StringBuilder writes it. */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
