package app

/**
 * App-wide build settings. env selects the server environment that keys such as
 * LiveConfig.liveAppKey follow; 0 is the default environment.
 */
object AppConfig {
    var env: Int = 0
}
