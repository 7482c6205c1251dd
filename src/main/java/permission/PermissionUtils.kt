/*
 * Turns vararg permission names into a List, in the order given.
 */
package permission

object PermissionUtils {
    @JvmStatic
    fun asList(vararg permissions: String): List<String> = permissions.toList()
}
