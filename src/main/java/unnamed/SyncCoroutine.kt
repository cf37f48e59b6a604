package unnamed

/** Runs [GestureTask] in its own scope. */
internal suspend fun syncStore(store: PointerHost, repository: GestureState) {
    runScoped(GestureTask(store, repository, 3))
}

/** Runs [PointerLoop] for every gesture on [store]. */
internal suspend fun syncRepository(store: PointerHost, repository: GestureState) {
    store.eachGesture(PointerLoop(repository))
}

/** Runs drag detection for every gesture on [store], wired to callbacks on [repository]. */
internal suspend fun syncAll(store: PointerHost, repository: GestureState) {
    val status = StateListener(repository, 0)
    val active = StateAction(repository, 0)
    val error = StateAction(repository, 1)
    val update = GestureCallback(repository, 13)
    // The same DragDetection instance is passed once and reused for every gesture.
    store.eachGesture(
        DragDetection(
            PlainCallback(18),
            CallbackAdapter(status, 7),
            update,
            error,
            CallbackWrapper(active, 21),
        ),
    )
}
