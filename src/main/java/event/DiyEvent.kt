package event

/**
 * Posted on EventBus when the user's skins change (a skin set or a DIY skin saved).
 */
class DiyEvent
