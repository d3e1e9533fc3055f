package unnamed

/** The alerts the foreground service flashes for. */
enum class AlertType { SMS, CALL }
