package com.google.android.gms.adsignals;

import com.google.android.gms.b.*;

public final class aee extends ak {
   public aef[] a = aef.b();

   public aee() {
      this.V = -1;
   }

   @Override
   public final ak a(ab input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Grow the repeated field and read the new elements into it.
            int count = an.b(input, 10);
            int length;
            if(this.a == null) {
               length = 0;
            } else {
               length = this.a.length;
            }

            aef[] merged = new aef[count + length];
            if(length != 0) {
               System.arraycopy(this.a, 0, merged, 0, length);
            }

            int index;
            for(index = length; index < merged.length - 1; ++index) {
               merged[index] = new aef();
               input.a(merged[index]);
               input.a();
            }

            merged[index] = new aef();
            input.a(merged[index]);
            this.a = merged;
            break;
         default:
            if(!an.a(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   protected final int a() {
      int size = super.a();
      int result = size;
      if(this.a != null) {
         result = size;
         if(this.a.length > 0) {
            for(int index = 0; index < this.a.length; ++index) {
               ak element = this.a[index];
               result = size;
               if(element != null) {
                  result = size + ac.b(1, element);
               }

               size = result;
            }

            result = size;
         }
      }

      return result;
   }

   @Override
   public final void a(ac output) throws ad {
      if(this.a != null && this.a.length > 0) {
         for(int index = 0; index < this.a.length; ++index) {
            ak element = this.a[index];
            if(element != null) {
               output.a(1, element);
            }
         }
      }

      super.a(output);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aee)) {
            result = false;
         } else {
            result = ai.a(this.a, ((aee)other).a);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 31 * (527 + this.getClass().getName().hashCode()) + ai.a(this.a);
   }
}
