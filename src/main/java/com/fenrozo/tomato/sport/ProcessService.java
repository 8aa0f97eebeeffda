/*
 * Defines a one-method Binder interface, getName, that can be called within a process or across
 * processes. Stub is the base class for the service side: a subclass supplies getName, and
 * onTransact unpacks each incoming call and writes the result back. Clients pass the IBinder they
 * receive to asInterface, which returns the local object when it lives in the same process and
 * otherwise a Proxy that packs each call into Parcels. Stub and Proxy must agree on DESCRIPTOR and
 * on the transaction code, or the call never reaches the right branch.
 */
package com.fenrozo.tomato.sport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessService extends IInterface {
    abstract class Stub extends Binder implements ProcessService {
        private static final String DESCRIPTOR = "com.fenrozo.tomato.sport.ProcessService";
        /**
         * Stub and Proxy both use this code, so onTransact can match the request that getName
         * sends.
         */
        static final int TRANSACTION_getName = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it and skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ProcessService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ProcessService) {
                return (ProcessService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getName:
                    // Rejects the call unless the caller first wrote the matching interface token,
                    // as Proxy.getName does.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getName();
                    // Writes the no-exception marker, which the Proxy's readException consumes
                    // before it reads the string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ProcessService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Parcel.obtain takes parcels from a shared pool, so both are returned in
                    // finally, even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    String getName() throws RemoteException;
}
