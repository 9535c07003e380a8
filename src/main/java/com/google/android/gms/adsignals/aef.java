package com.google.android.gms.adsignals;

import com.google.android.gms.b.*;

public final class aef extends ak {
   private static volatile aef[] G;
   public Integer a = null;
   public aec[] b;
   public aeh[] c;
   public Long d = null;
   public Long e = null;
   public Long f = null;
   public Long g = null;
   public Long h = null;
   public String i = null;
   public String j = null;
   public String k = null;
   public String l = null;
   public Integer m = null;
   public String n = null;
   public String o = null;
   public String p = null;
   public Long q = null;
   public Long r = null;
   public String s = null;
   public Boolean t = null;
   public String u = null;
   public Long v = null;
   public Integer w = null;
   public String x = null;
   public String y = null;
   public Boolean z = null;
   public aeb[] A;
   public String B = null;
   public Integer C = null;
   public Integer D = null;
   public Integer E = null;
   public String F = null;

   public aef() {
      this.b = aec.b();
      this.c = aeh.b();
      this.A = aeb.b();
      this.V = -1;
   }

   @Override
   protected final int a() {
      int size = super.a();
      int result = size;
      if(this.a != null) {
         result = size + ac.b(1, this.a.intValue());
      }

      size = result;
      int index;
      ak element;
      if(this.b != null) {
         size = result;
         if(this.b.length > 0) {
            for(index = 0; index < this.b.length; result = size) {
               element = this.b[index];
               size = result;
               if(element != null) {
                  size = result + ac.b(2, element);
               }

               ++index;
            }

            size = result;
         }
      }

      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; size = result) {
            element = this.c[index];
            result = size;
            if(element != null) {
               result = size + ac.b(3, element);
            }

            ++index;
         }
      }

      if(this.d != null) {
         size += ac.c(4, this.d.longValue());
      }

      if(this.e != null) {
         size += ac.c(5, this.e.longValue());
      }

      if(this.f != null) {
         size += ac.c(6, this.f.longValue());
      }

      if(this.h != null) {
         size += ac.c(7, this.h.longValue());
      }

      if(this.i != null) {
         size += ac.b(8, this.i);
      }

      if(this.j != null) {
         size += ac.b(9, this.j);
      }

      if(this.k != null) {
         size += ac.b(10, this.k);
      }

      if(this.l != null) {
         size += ac.b(11, this.l);
      }

      if(this.m != null) {
         size += ac.b(12, this.m.intValue());
      }

      if(this.n != null) {
         size += ac.b(13, this.n);
      }

      if(this.o != null) {
         size += ac.b(14, this.o);
      }

      if(this.p != null) {
         size += ac.b(16, this.p);
      }

      if(this.q != null) {
         size += ac.c(17, this.q.longValue());
      }

      if(this.r != null) {
         size += ac.c(18, this.r.longValue());
      }

      if(this.s != null) {
         size += ac.b(19, this.s);
      }

      if(this.t != null) {
         this.t.booleanValue();
         size += ac.b(20) + 1;
      }

      if(this.u != null) {
         size += ac.b(21, this.u);
      }

      if(this.v != null) {
         size += ac.c(22, this.v.longValue());
      }

      if(this.w != null) {
         size += ac.b(23, this.w.intValue());
      }

      if(this.x != null) {
         size += ac.b(24, this.x);
      }

      if(this.y != null) {
         size += ac.b(25, this.y);
      }

      if(this.g != null) {
         size += ac.c(26, this.g.longValue());
      }

      if(this.z != null) {
         this.z.booleanValue();
         size += ac.b(28) + 1;
      }

      result = size;
      if(this.A != null) {
         result = size;
         if(this.A.length > 0) {
            for(index = 0; index < this.A.length; size = result) {
               element = this.A[index];
               result = size;
               if(element != null) {
                  result = size + ac.b(29, element);
               }

               ++index;
            }

            result = size;
         }
      }

      size = result;
      if(this.B != null) {
         size = result + ac.b(30, this.B);
      }

      result = size;
      if(this.C != null) {
         result = size + ac.b(31, this.C.intValue());
      }

      size = result;
      if(this.D != null) {
         size = result + ac.b(32, this.D.intValue());
      }

      result = size;
      if(this.E != null) {
         result = size + ac.b(33, this.E.intValue());
      }

      size = result;
      if(this.F != null) {
         size = result + ac.b(34, this.F);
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
         case 8:
            this.a = input.e();
            break;
         case 18:
            // Grow the repeated field and read the new elements into it.
            int count = an.b(input, 18);
            int length;
            if(this.b == null) {
               length = 0;
            } else {
               length = this.b.length;
            }

            aec[] mergedB = new aec[count + length];
            if(length != 0) {
               System.arraycopy(this.b, 0, mergedB, 0, length);
            }

            for(count = length; count < mergedB.length - 1; ++count) {
               mergedB[count] = new aec();
               input.a(mergedB[count]);
               input.a();
            }

            mergedB[count] = new aec();
            input.a(mergedB[count]);
            this.b = mergedB;
            break;
         case 26:
            count = an.b(input, 26);
            if(this.c == null) {
               length = 0;
            } else {
               length = this.c.length;
            }

            aeh[] mergedC = new aeh[count + length];
            if(length != 0) {
               System.arraycopy(this.c, 0, mergedC, 0, length);
            }

            for(count = length; count < mergedC.length - 1; ++count) {
               mergedC[count] = new aeh();
               input.a(mergedC[count]);
               input.a();
            }

            mergedC[count] = new aeh();
            input.a(mergedC[count]);
            this.c = mergedC;
            break;
         case 32:
            this.d = Long.valueOf(input.f());
            break;
         case 40:
            this.e = Long.valueOf(input.f());
            break;
         case 48:
            this.f = Long.valueOf(input.f());
            break;
         case 56:
            this.h = Long.valueOf(input.f());
            break;
         case 66:
            this.i = input.c();
            break;
         case 74:
            this.j = input.c();
            break;
         case 82:
            this.k = input.c();
            break;
         case 90:
            this.l = input.c();
            break;
         case 96:
            this.m = input.e();
            break;
         case 106:
            this.n = input.c();
            break;
         case 114:
            this.o = input.c();
            break;
         case 130:
            this.p = input.c();
            break;
         case 136:
            this.q = Long.valueOf(input.f());
            break;
         case 144:
            this.r = Long.valueOf(input.f());
            break;
         case 154:
            this.s = input.c();
            break;
         case 160:
            this.t = input.b();
            break;
         case 170:
            this.u = input.c();
            break;
         case 176:
            this.v = Long.valueOf(input.f());
            break;
         case 184:
            this.w = input.e();
            break;
         case 194:
            this.x = input.c();
            break;
         case 202:
            this.y = input.c();
            break;
         case 208:
            this.g = Long.valueOf(input.f());
            break;
         case 224:
            this.z = input.b();
            break;
         case 234:
            count = an.b(input, 234);
            if(this.A == null) {
               length = 0;
            } else {
               length = this.A.length;
            }

            aeb[] mergedA = new aeb[count + length];
            if(length != 0) {
               System.arraycopy(this.A, 0, mergedA, 0, length);
            }

            for(count = length; count < mergedA.length - 1; ++count) {
               mergedA[count] = new aeb();
               input.a(mergedA[count]);
               input.a();
            }

            mergedA[count] = new aeb();
            input.a(mergedA[count]);
            this.A = mergedA;
            break;
         case 242:
            this.B = input.c();
            break;
         case 248:
            this.C = input.e();
            break;
         case 256:
            this.D = input.e();
            break;
         case 264:
            this.E = input.e();
            break;
         case 274:
            this.F = input.c();
            break;
         default:
            if(!an.a(input, tag)) {
               return this;
            }
         }
      }
   }

   // Shared empty array, created lazily.
   public static aef[] b() {
      if(G == null) {
         Object lock = ai.c;
         synchronized(lock) {
            if(G == null) {
               G = new aef[0];
            }
         }
      }

      return G;
   }

   @Override
   public final void a(ac output) throws ad {
      if(this.a != null) {
         output.a(1, this.a.intValue());
      }

      int index;
      ak element;
      if(this.b != null && this.b.length > 0) {
         for(index = 0; index < this.b.length; ++index) {
            element = this.b[index];
            if(element != null) {
               output.a(2, element);
            }
         }
      }

      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; ++index) {
            element = this.c[index];
            if(element != null) {
               output.a(3, element);
            }
         }
      }

      if(this.d != null) {
         output.b(4, this.d.longValue());
      }

      if(this.e != null) {
         output.b(5, this.e.longValue());
      }

      if(this.f != null) {
         output.b(6, this.f.longValue());
      }

      if(this.h != null) {
         output.b(7, this.h.longValue());
      }

      if(this.i != null) {
         output.a(8, this.i);
      }

      if(this.j != null) {
         output.a(9, this.j);
      }

      if(this.k != null) {
         output.a(10, this.k);
      }

      if(this.l != null) {
         output.a(11, this.l);
      }

      if(this.m != null) {
         output.a(12, this.m.intValue());
      }

      if(this.n != null) {
         output.a(13, this.n);
      }

      if(this.o != null) {
         output.a(14, this.o);
      }

      if(this.p != null) {
         output.a(16, this.p);
      }

      if(this.q != null) {
         output.b(17, this.q.longValue());
      }

      if(this.r != null) {
         output.b(18, this.r.longValue());
      }

      if(this.s != null) {
         output.a(19, this.s);
      }

      if(this.t != null) {
         output.a(20, this.t.booleanValue());
      }

      if(this.u != null) {
         output.a(21, this.u);
      }

      if(this.v != null) {
         output.b(22, this.v.longValue());
      }

      if(this.w != null) {
         output.a(23, this.w.intValue());
      }

      if(this.x != null) {
         output.a(24, this.x);
      }

      if(this.y != null) {
         output.a(25, this.y);
      }

      if(this.g != null) {
         output.b(26, this.g.longValue());
      }

      if(this.z != null) {
         output.a(28, this.z.booleanValue());
      }

      if(this.A != null && this.A.length > 0) {
         for(index = 0; index < this.A.length; ++index) {
            element = this.A[index];
            if(element != null) {
               output.a(29, element);
            }
         }
      }

      if(this.B != null) {
         output.a(30, this.B);
      }

      if(this.C != null) {
         output.a(31, this.C.intValue());
      }

      if(this.D != null) {
         output.a(32, this.D.intValue());
      }

      if(this.E != null) {
         output.a(33, this.E.intValue());
      }

      if(this.F != null) {
         output.a(34, this.F);
      }

      super.a(output);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aef)) {
            result = false;
         } else {
            aef that = (aef)other;
            if(this.a == null) {
               if(that.a != null) {
                  return false;
               }
            } else if(!this.a.equals(that.a)) {
               return false;
            }

            if(!ai.a(this.b, that.b)) {
               return false;
            }

            if(!ai.a(this.c, that.c)) {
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
                  return false;
               }
            } else if(!this.e.equals(that.e)) {
               return false;
            }

            if(this.f == null) {
               if(that.f != null) {
                  return false;
               }
            } else if(!this.f.equals(that.f)) {
               return false;
            }

            if(this.g == null) {
               if(that.g != null) {
                  return false;
               }
            } else if(!this.g.equals(that.g)) {
               return false;
            }

            if(this.h == null) {
               if(that.h != null) {
                  return false;
               }
            } else if(!this.h.equals(that.h)) {
               return false;
            }

            if(this.i == null) {
               if(that.i != null) {
                  return false;
               }
            } else if(!this.i.equals(that.i)) {
               return false;
            }

            if(this.j == null) {
               if(that.j != null) {
                  return false;
               }
            } else if(!this.j.equals(that.j)) {
               return false;
            }

            if(this.k == null) {
               if(that.k != null) {
                  return false;
               }
            } else if(!this.k.equals(that.k)) {
               return false;
            }

            if(this.l == null) {
               if(that.l != null) {
                  return false;
               }
            } else if(!this.l.equals(that.l)) {
               return false;
            }

            if(this.m == null) {
               if(that.m != null) {
                  return false;
               }
            } else if(!this.m.equals(that.m)) {
               return false;
            }

            if(this.n == null) {
               if(that.n != null) {
                  return false;
               }
            } else if(!this.n.equals(that.n)) {
               return false;
            }

            if(this.o == null) {
               if(that.o != null) {
                  return false;
               }
            } else if(!this.o.equals(that.o)) {
               return false;
            }

            if(this.p == null) {
               if(that.p != null) {
                  return false;
               }
            } else if(!this.p.equals(that.p)) {
               return false;
            }

            if(this.q == null) {
               if(that.q != null) {
                  return false;
               }
            } else if(!this.q.equals(that.q)) {
               return false;
            }

            if(this.r == null) {
               if(that.r != null) {
                  return false;
               }
            } else if(!this.r.equals(that.r)) {
               return false;
            }

            if(this.s == null) {
               if(that.s != null) {
                  return false;
               }
            } else if(!this.s.equals(that.s)) {
               return false;
            }

            if(this.t == null) {
               if(that.t != null) {
                  return false;
               }
            } else if(!this.t.equals(that.t)) {
               return false;
            }

            if(this.u == null) {
               if(that.u != null) {
                  return false;
               }
            } else if(!this.u.equals(that.u)) {
               return false;
            }

            if(this.v == null) {
               if(that.v != null) {
                  return false;
               }
            } else if(!this.v.equals(that.v)) {
               return false;
            }

            if(this.w == null) {
               if(that.w != null) {
                  return false;
               }
            } else if(!this.w.equals(that.w)) {
               return false;
            }

            if(this.x == null) {
               if(that.x != null) {
                  return false;
               }
            } else if(!this.x.equals(that.x)) {
               return false;
            }

            if(this.y == null) {
               if(that.y != null) {
                  return false;
               }
            } else if(!this.y.equals(that.y)) {
               return false;
            }

            if(this.z == null) {
               if(that.z != null) {
                  return false;
               }
            } else if(!this.z.equals(that.z)) {
               return false;
            }

            if(!ai.a(this.A, that.A)) {
               return false;
            }

            if(this.B == null) {
               if(that.B != null) {
                  return false;
               }
            } else if(!this.B.equals(that.B)) {
               return false;
            }

            if(this.C == null) {
               if(that.C != null) {
                  return false;
               }
            } else if(!this.C.equals(that.C)) {
               return false;
            }

            if(this.D == null) {
               if(that.D != null) {
                  return false;
               }
            } else if(!this.D.equals(that.D)) {
               return false;
            }

            if(this.E == null) {
               if(that.E != null) {
                  return false;
               }
            } else if(!this.E.equals(that.E)) {
               return false;
            }

            if(this.F == null) {
               if(that.F != null) {
                  result = false;
               }
            } else {
               result = this.F.equals(that.F);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int nullHash = 0;
      int result = 31 * (527 + this.getClass().getName().hashCode());
      int hash;
      if(this.a == null) {
         hash = 0;
      } else {
         hash = this.a.hashCode();
      }

      result = 31 * (31 * (31 * (result + hash) + ai.a(this.b)) + ai.a(this.c));
      int fieldHash;
      if(this.d == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.d.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.e == null) {
         hash = 0;
      } else {
         hash = this.e.hashCode();
      }

      hash = 31 * (31 * (result + hash) + (this.f == null?0:this.f.hashCode()));
      int partial;
      if(this.g == null) {
         partial = 0;
      } else {
         partial = this.g.hashCode();
      }

      partial = 31 * (31 * (hash + partial) + (this.h == null?0:this.h.hashCode()));
      if(this.i == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.i.hashCode();
      }

      partial = 31 * (31 * (31 * (31 * (31 * (partial + fieldHash) + (this.j == null?0:this.j.hashCode())) + (this.k == null?0:this.k.hashCode())) + (this.l == null?0:this.l.hashCode())) + (this.m == null?0:this.m.hashCode()));
      if(this.n == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.n.hashCode();
      }

      partial = 31 * (31 * (partial + fieldHash) + (this.o == null?0:this.o.hashCode()));
      if(this.p == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.p.hashCode();
      }

      partial = 31 * (31 * (31 * (partial + fieldHash) + (this.q == null?0:this.q.hashCode())) + (this.r == null?0:this.r.hashCode()));
      if(this.s == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.s.hashCode();
      }

      partial = 31 * (31 * (31 * (partial + fieldHash) + (this.t == null?0:this.t.hashCode())) + (this.u == null?0:this.u.hashCode()));
      if(this.v == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.v.hashCode();
      }

      hash = 31 * (31 * (partial + fieldHash) + (this.w == null?0:this.w.hashCode()));
      if(this.x == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.x.hashCode();
      }

      hash = 31 * (hash + fieldHash);
      if(this.y == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.y.hashCode();
      }

      result = 31 * (31 * (31 * (31 * (31 * (hash + fieldHash) + (this.z == null?0:this.z.hashCode())) + ai.a(this.A)) + (this.B == null?0:this.B.hashCode())) + (this.C == null?0:this.C.hashCode()));
      if(this.D == null) {
         hash = 0;
      } else {
         hash = this.D.hashCode();
      }

      hash = 31 * (result + hash);
      if(this.E == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.E.hashCode();
      }

      fieldHash = 31 * (hash + fieldHash);
      hash = nullHash;
      if(this.F != null) {
         hash = this.F.hashCode();
      }

      return fieldHash + hash;
   }
}
