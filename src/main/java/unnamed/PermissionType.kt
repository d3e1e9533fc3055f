package unnamed

/** The three alert types, each behind its own permissions. */
enum class PermissionType { NOTIFICATION, SMS, CALL }
