/*
 * Declares a binder callback that receives package statistics and a success flag, with a Stub that
 * unpacks incoming calls. For the interface query, the Stub answers with its descriptor. For code
 * 1, it reads an optional PackageStats followed by a boolean, then calls onGetStatsCompleted; any
 * other code is passed to Binder.
 */
package bellaro;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PackageStatsObserver
  extends IInterface
{
  public abstract void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements PackageStatsObserver
  {
    public Stub()
    {
      attachInterface(this, "android.content.pm.IPackageStatsObserver");
    }
    
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION
      case 1598968902: 
        reply.writeString("android.content.pm.IPackageStatsObserver");
        return true;
      case 1:
        data.enforceInterface("android.content.pm.IPackageStatsObserver");
        PackageStats stats;
        // A nonzero int marks that a PackageStats parcel follows, and zero yields null. The next
        // int then gives succeeded, so the reads must stay in this order.
        if (data.readInt() != 0) {
          stats = PackageStats.CREATOR.createFromParcel(data);
        } else {
          stats = null;
        }
        onGetStatsCompleted(stats, data.readInt() != 0);
        return true;
      }
    }
  }
}
