/*
 * A JCE struct announcing an invitation to a mike: the mike id, the inviting user, a list of
 * target users and five long codes, under tags 0 to 7. Inviter and targets are both
 * UserPersonalInfo, read through the shared cache_stInviteUser and cache_vctTargetUser templates.
 * writeTo skips null references but always writes the five codes.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class MikeInviteNotifyMsg extends JceStruct {
   public String strMikeId;
   public UserPersonalInfo stInviteUser;
   public ArrayList<UserPersonalInfo> vctTargetUser;
   public long uPlayType;
   public long uRequestType;
   public long uRequestUserType;
   public long uGameType;
   public long uMikeType;
   public static UserPersonalInfo cache_stInviteUser = new UserPersonalInfo();
   /**
    * Starts empty; the static block adds one default UserPersonalInfo after this initializer has
    * run.
    */
   public static ArrayList<UserPersonalInfo> cache_vctTargetUser = new ArrayList<>();

   /**
    * A fresh message has an empty non-null id and a null inviter and target list, so it writes tag
    * 0 and tags 3 to 7.
    */
   public MikeInviteNotifyMsg() {
      this.strMikeId = "";
      this.stInviteUser = null;
      this.vctTargetUser = null;
      this.uPlayType = 0L;
      this.uRequestType = 0L;
      this.uRequestUserType = 0L;
      this.uGameType = 0L;
      this.uMikeType = 0L;
   }

   /**
    * References are stored as passed, so the caller's list stays shared with this message.
    */
   public MikeInviteNotifyMsg(String strMikeId, UserPersonalInfo stInviteUser, ArrayList<UserPersonalInfo> vctTargetUser, long uPlayType, long uRequestType, long uRequestUserType, long uGameType, long uMikeType) {
      this.strMikeId = strMikeId;
      this.stInviteUser = stInviteUser;
      this.vctTargetUser = vctTargetUser;
      this.uPlayType = uPlayType;
      this.uRequestType = uRequestType;
      this.uRequestUserType = uRequestUserType;
      this.uGameType = uGameType;
      this.uMikeType = uMikeType;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.strMikeId = jceInputStream.y(0, false);
      this.stInviteUser = (UserPersonalInfo)jceInputStream.g(cache_stInviteUser, 1, false);
      // The cast to ArrayList is unchecked; only the template's sample element conveys the element
      // type.
      this.vctTargetUser = (ArrayList<UserPersonalInfo>)jceInputStream.h(cache_vctTargetUser, 2, false);
      this.uPlayType = jceInputStream.f(this.uPlayType, 3, false);
      this.uRequestType = jceInputStream.f(this.uRequestType, 4, false);
      this.uRequestUserType = jceInputStream.f(this.uRequestUserType, 5, false);
      this.uGameType = jceInputStream.f(this.uGameType, 6, false);
      this.uMikeType = jceInputStream.f(this.uMikeType, 7, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      if (null != this.strMikeId) {
         jceOutputStream.m(this.strMikeId, 0);
      }

      if (null != this.stInviteUser) {
         jceOutputStream.k(this.stInviteUser, 1);
      }

      if (null != this.vctTargetUser) {
         jceOutputStream.n(this.vctTargetUser, 2);
      }

      jceOutputStream.j(this.uPlayType, 3);
      jceOutputStream.j(this.uRequestType, 4);
      jceOutputStream.j(this.uRequestUserType, 5);
      jceOutputStream.j(this.uGameType, 6);
      jceOutputStream.j(this.uMikeType, 7);
   }

   static {
      cache_vctTargetUser.add(new UserPersonalInfo());
   }
}
