package com.valvatec.lock.aidl;

import android.os.RemoteException;

public interface IWorker {

    void start() throws RemoteException;
}
