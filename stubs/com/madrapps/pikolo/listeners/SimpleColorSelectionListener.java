// Stand-in for SimpleColorSelectionListener (com.madrapps.pikolo.listeners): the library is not
// served here.
package com.madrapps.pikolo.listeners;

public class SimpleColorSelectionListener {
    public void onColorSelected(int color) {
    }
}
