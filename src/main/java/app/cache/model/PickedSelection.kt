package app.cache.model

class PickedSelection {
    var pickedId: Int? = null
    var pickedName: String = ""
}
