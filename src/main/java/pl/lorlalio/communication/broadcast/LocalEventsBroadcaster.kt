/*
 * Implements EventsBroadcaster on a LocalBroadcastManager. Each send becomes one Intent with a
 * fixed action string that carries the Int code and the Bundle as extras. One shared receiver
 * passes each delivered Intent to every registered lambda in order. The receiver stays registered
 * with the manager only while the list holds at least one listener.
 */
package pl.lorlalio.communication.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LocalEventsBroadcaster(
    private val localBroadcastManager: LocalBroadcastManager
) : EventsBroadcaster {

    private val listeners = mutableListOf<(action: Int, data: Bundle?) -> Unit>()

    override fun registerReceiver(listener: (action: Int, data: Bundle?) -> Unit) {
        // Removing the listener first means registering the same listener twice leaves only one
        // copy in the list.
        unregisterReceiver(listener)
        listeners.add(listener)
        // Only the first listener registers the shared receiver, so each broadcast reaches the
        // list once.
        if (listeners.size == 1) {
            localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(ACTION))
        }
    }

    override fun sendBroadcast(action: Int, data: Bundle?) {
        val intent = Intent(ACTION)
        intent.putExtra(EXTRA_ACTION, action)
        intent.putExtra(EXTRA_DATA, data)
        localBroadcastManager.sendBroadcast(intent)
    }

    override fun unregisterReceiver(listener: (action: Int, data: Bundle?) -> Unit) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver)
        }
    }

    companion object {
        private const val ACTION = "defaultAction"
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_DATA = "data"
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An Intent without the action extra is passed on as action -1.
            val action = intent.getIntExtra(EXTRA_ACTION, -1)
            val data = intent.getBundleExtra(EXTRA_DATA)
            listeners.forEach { it.invoke(action, data) }
        }
    }

}
