// Plain stand-in for the NotchScreenTool library (com.smarx.notchlib) so the code runs. Not the library's code.
package com.smarx.notchlib;

public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
    }
}
