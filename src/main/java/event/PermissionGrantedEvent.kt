package event

/**
 * Posted on EventBus once the storage permission turns out granted, so the file lists reload.
 */
class PermissionGrantedEvent
