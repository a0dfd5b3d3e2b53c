// Stand-in for the SDK bootstrap of the third-party core library (ads and remote-config start-up,
// not served here): there is nothing to start, as the AdManager stand-in needs no set-up.
package startup

import android.content.Context

class Initializer private constructor() {

    class Builder(context: Context) {
        fun build() = Initializer()
    }
}
