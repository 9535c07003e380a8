package com.google.android.gms.adsignals;

import com.google.android.gms.b.*;

public final class aed extends ak {
   private static volatile aed[] f;
   public String a = null;
   public String b = null;
   public Long c = null;
   public Float d = null;
   public Double e = null;

   public aed() {
      this.V = -1;
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.a != null) {
         size += ac.b(1, this.a);
      }

      if(this.b != null) {
         size += ac.b(2, this.b);
      }

      if(this.c != null) {
         size += ac.c(3, this.c.longValue());
      }

      if(this.d != null) {
         this.d.floatValue();
         size += ac.b(4) + 4;
      }

      if(this.e != null) {
         this.e.doubleValue();
         size += ac.b(5) + 8;
      }

      return size;
   }

   @Override
   public final ak a(ab input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.a = input.c();
            continue;
         case 18:
            this.b = input.c();
            continue;
         case 24:
            this.c = Long.valueOf(input.f());
            continue;
         case 37:
            this.d = Float.valueOf(Float.intBitsToFloat(input.g()));
            continue;
         case 41:
            this.e = Double.valueOf(Double.longBitsToDouble(input.h()));
            continue;
         default:
            if(!an.a(input, tag)) {
               return this;
            }
         }
      }
   }

   // Shared empty array, created lazily.
   public static aed[] b() {
      if(f == null) {
         Object lock = ai.c;
         synchronized(lock) {
            if(f == null) {
               f = new aed[0];
            }
         }
      }

      return f;
   }

   @Override
   public final void a(ac output) throws ad {
      if(this.a != null) {
         output.a(1, this.a);
      }

      if(this.b != null) {
         output.a(2, this.b);
      }

      if(this.c != null) {
         output.b(3, this.c.longValue());
      }

      if(this.d != null) {
         output.a(4, this.d.floatValue());
      }

      if(this.e != null) {
         output.a(5, this.e.doubleValue());
      }

      super.a(output);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aed)) {
            result = false;
         } else {
            aed that = (aed)other;
            if(this.a == null) {
               if(that.a != null) {
                  return false;
               }
            } else if(!this.a.equals(that.a)) {
               return false;
            }

            if(this.b == null) {
               if(that.b != null) {
                  return false;
               }
            } else if(!this.b.equals(that.b)) {
               return false;
            }

            if(this.c == null) {
               if(that.c != null) {
                  return false;
               }
            } else if(!this.c.equals(that.c)) {
               return false;
            }

            if(this.d == null) {
               if(that.d != null) {
                  return false;
               }
            } else if(!this.d.equals(that.d)) {
               return false;
            }

            if(this.e == null) {
               if(that.e != null) {
                  result = false;
               }
            } else {
               result = this.e.equals(that.e);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      byte nullHash = 0;
      int classHash = 31 * (527 + this.getClass().getName().hashCode());
      int fieldHash;
      if(this.a == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.a.hashCode();
      }

      int result = 31 * (classHash + fieldHash);
      if(this.b == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.b.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.c == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.c.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.d == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.d.hashCode();
      }

      result = 31 * (result + fieldHash);
      fieldHash = nullHash;
      if(this.e != null) {
         fieldHash = this.e.hashCode();
      }

      return result + fieldHash;
   }
}
