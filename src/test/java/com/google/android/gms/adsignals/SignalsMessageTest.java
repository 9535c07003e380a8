package com.google.android.gms.adsignals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.b.*;

import org.junit.Test;

public class SignalsMessageTest {

   @Test
   public void signalsWrittenAndReadBackAreEqual() {
      aed signal = new aed();
      signal.a = "touch";
      signal.c = -7L;
      signal.d = 1.5f;
      signal.e = 2.25;
      aec group = new aec();
      group.a = new aed[] {signal, new aed()};
      group.b = "view";
      group.e = -1;
      aeb flags = new aeb();
      flags.a = 3;
      flags.b = new aeg();
      flags.d = true;
      aef msg = new aef();
      msg.a = 300;
      msg.b = new aec[] {group};
      msg.c = new aeh[] {new aeh(), new aeh()};
      msg.A = new aeb[] {flags};
      msg.i = "unit";
      msg.t = false;
      msg.q = Long.MAX_VALUE;

      byte[] bytes = ak.toByteArray(msg);
      assertEquals(msg, ak.mergeFrom(new aef(), bytes));
      aee list = new aee();
      list.a = new aef[] {msg, msg};
      assertEquals(list, ak.mergeFrom(new aee(), ak.toByteArray(list)));
   }

   @Test
   public void unknownFieldsAreKeptAndWrittenAgain() throws Exception {
      ap ids = new ap();
      ids.a = new String[] {"a"};
      ids.b = new String[] {"x", "y"};
      ids.d = new long[] {5L, -6L};
      byte[] bytes = ak.toByteArray(ids);
      ar other = ak.mergeFrom(new ar(), bytes);
      assertArrayEquals(bytes, ak.toByteArray(other));
      assertEquals(other, other.clone());
      assertEquals(ids, ak.mergeFrom(new ap(), ak.toByteArray(other)));
   }
}
