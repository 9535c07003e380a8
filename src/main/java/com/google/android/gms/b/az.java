package com.google.android.gms.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.bb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * SDK signals collector.
 */
public abstract class az extends z {

  private static Method q;
  private static final String i = az.class.getSimpleName();
  private static long r = 0L;
  static boolean l = false;

  protected static volatile bg o = null;
  protected static final Object p = new Object();
  protected boolean j = false;
  protected boolean m = false;
  protected boolean n = false;
  protected String k;

  private static bg b(
      Context ctx, boolean useDexguardSo) {
    if (o == null) {
      synchronized (p) {
        if (o == null) {
          // Published only after all methods are registered.
          bg client =
              bg.a(
                  ctx,
                  "36O0nCwNrSdcmVfBoHzCU41tq5lUK2btWJAs3Y48ljg=",
                  "8CeljwuGv+SRVB0pZCs5feMWA4QPx2de+dDwImbUwRuApUu2+JJ9tJ3RhkuDydyHbeQ9vMFlViLJqUGldodYbfG+A9AkvQslcKJqugQi3WFWVA2X/I6I/lIop9DxP6l+Q097QOXxvtK67s6j0jhrraZx4VsC673mWio8Bs1b7rGXT4tFsO9X06743svrbK66fo1k53TufiVWDegv3PASpjcs6c+4GPQckI3qug67hyGM7IIwxj+0qirWmdGvZXypgIbNFix0cTpKls/q2ePzRoV6EMDpY/Rj0MluO0qJO/KsEyRN5M6d370zoY74PmWPrA1yDQL/efG069Tjuw/8++C4iJyMJiJ5PYwoU57SlKSC2bJXphBzNYfgLgThEB0bf4/xxrJVFHy+6lvT0CY6HRkhagpwe2NT230j8b/7+f08R49fIXcuDkegIE0ZjtsJJ/2R+/K0urP/zSqiCOF1BSnux8/lG9hYV0jY5oBRhLzThQBQGmGlJ+pmfh2j5tDc2CVG+hAeg2f61P8Q7mD7COIMlGXKwAJEOR0ecjummlNJRV6OpbjLj3ux5QQ3D4ue4XYAUvGuye7yC6udRc20z6IMuALdui+tZqqbGJorWYQc1wjNghICpuXAM4xaM2x8rsj3XTMLrZJSeYl6VxFknRjyhGTyzI7AnNIam1wZETQCUHbseh7WpcAzSJ2wal73NokZlspxGMcPdGf2k8/g8sJjAPGRxDBLcJ8tW2TS7mdEFAzgKUDACuRBdwXPA/HoII7oX8c4g1XqY0Iu+KCqpRXB9U0svd69tC2bH+e4l7lim7SasgsIVRzL97nGkubVYOCstI1MG7nLbRfpvLl12UXgx7B5w3g3Tujqx2/R+zN8g1R6WN5nl9QnVrPI9VO+g06++Zs0T+GJsqaVdQxStaoGq+HV87c0BJMfFiNVALzslxlGjZZ6gLgc+62TqIfkqM+dARtsEQSv+pgObHuWZl0RlmCoOGXoLgZbCHgEhlIcDy9+b5S/crEUp/444Ofsz34PdWQtDzJ0mW0MeouUSBB74sZrb0MSmd3grskgx7M9BYoR7Q/X0st0X6KeKnqYkNOcvkN7vObpM5GV+STUKZ3xte+5zx2SLebkRgN1eiXXkRFWPllNAzzD/Fa43F9xV60S18KIeayccnKcdEXnc2UCD1BYVq7OA5E4S8GNTTRu4dTkiInZos9XR/SfgYlXKHktDM+uwasQJWyA4Tc2vXCtnxhKC8bKFM+LX5cl10xfrf3FimwkR0OF+bPYfd3rOJhdr+rDNZl7Dd6JwpqfI7c2OTszAjW+kx29p7qf2Tsx9MgXEmZhl4z4+NYviqi8WUT3P4hEjWbA4B2xTAQmvBzrPzD8Y6T2NYWpPM6SrHsN3CtcoO+Ln8Dz+y/0/2Dk3ohenEgyzvNkKIPGaKIcGz2l46CUC+kYN1RFoKLPlW339GVm34g30q6R/6tRUOVXNnvaesNK/5gQ8sSpGzC0g9P53quJzR686vOOblLh5q/YCWdTm4216pnAgOaxsSIfqg7s7FNNXt1xtnWha4J9PGu8bD2BuPmbmckh1P4xxX5NW110ffmYoYvPf8lpSA+7KEHn3q7M2GeSqCU35yUvA+fsmREwkbIOGMQe0MTooyBUuoiiS4ZpGlg5N+iqnO+sQ4JvPPfOXYh9vMm4S9UMW4zo3dtsjXjtcEx6UBvn0lnq2mnZKz9+rhMzI4P5RXwwAuz+VDCr2BJZrn/R1gn8XjFc9a5CwXhnd7X2vrO9Xx6UhQu2CR44yfUhCqXocHeKzzQzRHV12t38JkWV96S/+w+jlHkVTjVW0VCoCZBkTKR5p1bedh6Xa7FxtybeubQILzLxfwnqFTg8NUSGHXtpsTig6iG5vHCFMvULslQ9j7eHC/UeIfDV6sWrzDErno+NZm6yyvuyAadSjZPENjO6eLoiKMiQHYnuqU+KIC2YGtn2sopr2Mr5lQO2Mk2DO5ebCVLUfM2XDgFpe81ugiyd5EkjtH+N+tqRnGsVeFdVLZFfe2xtVe2blLoVVqDBSEHMsK40WXwhNovxqyrmKOG9jV4JtfCphy8x+1GHUkHC8o7ojKqFCrgFuYm78SfCGA2VUaBmPRywUCUsh4/PSAiELnb/+wg+JQTlEzStarhhb0Nbd0roGPIViTCPCf0D9l/bKwtV6hOqMU+UHaU2h6Rv1bQZcblM1W8H002k1k4mdXyez2BLlBlqrGap7Njx5JdZKn6kdaZhX5pEB1RxpUrrzfUMPPHYFHnS+iX2ir9ycaytNP3ToTwlqRguTlQX9v5pp126hNaGjwJXMMBdF+nfnm7G7X/NSg3YKkjit1wTJ85QHz/UnoofAj//EYjClWZRgKXtYjZTDBHtfRKfI4GcPJZ68a1foZjQANeQzSf9+u/o7dOV+koLU0Ahy7RXYfQnaUL1GQ2RAKchRuYJqQSTCxRDsdEfjhT0+pCuKi5khGzshGEu9JDGf4czXycgu0NGJlT1y0Y/2aN509ocPjLbeVxBnBUF49W+Zju4yPthb8tnDwlA5jdKNvFTysF9sLJNw3jxkTGaQwPaOKpLGKeYHzbB/kTN33oluQ3KtMS2Q23rbXqF9ZTT6ryNpzUwJwliLF5lpZB6HaCMhVRpkauVPTMa71vR8FG91288RPRZSLa9VqvD7WXtZEVu6Mt0210yJnKoodDhZkdSJN6XuEBdG9QNmT1MwMVPSVtpvncNRlFw9JFpo8Ea8Gr8RO5gzy2Ufbl1wYX+91KFdJ+IlEDDZJtMovhQm0ycDN+7Zxz+UbzqG4vQN87OelEJaP6SunUFZj3X7uo45ez807WkvnMtnDGZPlRGBtcXWw7mHlxuF2VbSm5mREERgkHme4XkUFnnlDn313lvbSCFmloiOJItNgIxaIdNq4qf3PNGoBZzaydZqmVtQwvqsrF+Dhsda1Z2vUr7qXE4+v+mo/7OFkAfyexwePQT5Kw5c93flKvlJSFpGxwgVVBcPE7bT4DKjoQKbSRBW1/6Uu7aXdgHBI8uUl7KFwf0klGBM2Ryc0ylng4QdAWXADmFdok8DHfxot3JTDd+rw0jNqyDDRoxQelQvmdjINGGdVnwm+JuXrds2WheqiWWU/UixMzKqhLV6J/o8dgjTG+lbYUNvAFFwyzLRo9iAu/ZyegwmG1c8vWky7QHrSzXoySckSv04vVACUw1IsVlCKuKD6hDAFCMLNGKFUWNgkwasI6Uf8/QdlaA0cEEWvttWmM8fe6MNOgXcTseN4NsojrOFCIZD3uvc/Qaskar3iz1p9oatwx4Xep03Ve/l7boVrJu1szcq1fvmINnko9oP6GQUUAlxPbofXFlv36jN1EjUuLJYL3qSoqCL4mDbp1Nd7CKDfW84P+Jz4c3O7oPVFnBRhMH/8VpVGoPge3tyKkL79HL73WwFUESkvDDWGhw4oN2EMsj4MPis9fwUivmEFAaz6Kjr7izQUEbHWGRUiNGybTaEZawTuGoY0WZjMIwLapMX0EGSsy9u9KCo2qH2cciso8I5ebDJqdHqVaVb+VWnqnujjGOZ9klUk0ciDmej/bv/9WQo7UkOxrb0oAJpTbpUzOrphO2I2bvajfCyNGZRZjTTh8CHaUHErIrbmtdoY8MDu42v4GYHjkadniokRnEVBeGA/m0lK/LlOXJfaFJbNSKSfX7LnR510w17MzO6wkmfYKVRYFM+DB0yw6Q2Lu+YI4m4eJbSFOem7SAY0WALo9bsMCq6hzn1eXRQ1DqgPU5BQujxPCNnVu9X1CbF/UEOL/d5M7l3wJA/map8FdI7af6CzM+M+iHXByG0U0EyO+lCnvtjQV6A+6zrTJ7Fe2UkFwxL6XDJGkOg01j5bAC3SRExzRJxyhTLwhU5Mk4mOBs9d4yBF9LdGpIyHfq89QWXxd2SDM6+DUw1TSONhitX7JHfG1yUAIb1rpcGkYBodM6xbdV/xPddTLysAuz2ad6rEcxuOytw1i5OrTRPIeXTDSwMlVS2aJ1ASzjOwrvpzSTBQa5afHSfQSl51rBoEyQag+ZRFiMZ5o/sl1UqyNhnGIV7WYHgh6W3RFQ3mBLsexhGm2xagS/beo6R77p9LzfpVhwgn4d+ceEt1q+NUJM+m5KyhVP2NjEMJut1J9ARQj7Rnkwd8lfXnrax9I3sVbRpyXwTBOT0p1a7eOsKbXW5n54tKjZU+U+xrol6GQd3g7ZlTaY7LQ3KocSfsqeDc+yLldzdOmqvgvkV24I+qOJ0KB0PqDswnXIUfpUbSehlk7g39li1dvL/hSACDl6okqlLE3/HO1Zh2216G11n5NSRXAa1LIrtfQhjXuAqbtIhcEnMDeqCr5kKsO7HSmNOS1K0+f8PlXZGRc6N53ARiXjyo8ttzpuFje1NMoeb3xyOgN2QhGcafhYW/PgWBQn2KXcnJgHLc9PWMCAJEwBwxu62dwVMI1dpfknXkcab8X/zoNwdiha4+dB6AcAwN8cQfhcN9gGaRaOqlnds0m8MfkBcUiBO35eU1eoxv77017CS8q1RzKmlzttwJ4Mu3LcAqKkpC5+g/5Bo5oAZ65pnY+vyW+UAdFwofLx5eQrRc6zluSXMXRM3j1KhbrhVvOhriZgnIuwWSNn2pEc6fDeVMqtYap/ySKTu11RedfgkM3YIkjmpSGD6Dym3vhPdbvyX2ymTMWv4VfKFKs2qmIFF/6QSF7xGXL4vZScTrKIwClx8zZqFaNfqQmqSsDqTQB8q34b2u2Fmyz8V1daUvHgvH8gJ112dawKjsMlx1NgL8E5bIc0Wrh8oS57gVpFdhB+Ma0UJkj+E/sEoEaWzgjuavLPwkipDCmbsyZLihHnyhVHqvg8qlb53gWXLAPejvFKKdvEcDiitnYE/ruFc+Um11j05Tk3UCArmUPV9J/ca5tp/KyePxUdAvvgJmnyVecy1xQUZt+bb4iTZmGFY2Rv3vmPUpwn9w4Kv9jZlO1AZOve0jqM38ydTJWOp6acFxggpNa4z4IUSjZk9bivIUG3MWxmeweqjcq3mASznbeYZpkoxj+XyGCpbs5ppMIy3ciNFMB6hG6LtuiXr3ojprSrbFmC5Knc2u+VEnKezuxuzB3tfoX9+Jy+Huh++8iyoLJ+ARWMfkjQ3r0+pamz0BuVH7ixoWL3QUfkL0hbBoVlzG4iE+iO/GbQS54WoRrY/zD7lJBVBurt8YJ/1SwmIIEykb9QSSsIZtTDh8A23NkXUZQnSzyy2YfFH/BzQ1BJBZg1wftD8t1Kjd/Wi5pWQBynC6+JaGpQco9vm93cyfjaXBs+CaYKNrk99dflF3771EQRJRFcwcVPafXxZbZVg6TBKGg8GfQEHi/JvRHB6EA1CM/kMgeTor0zBj4TXou+NQfT367dRjeEkeRVU/7Wt87teoFKTWwxeekXNSWa44wfIU03Hg9wY+3rfXAJWsH/mU0/FVgvFmsWjiD2nMmWCYXWEMe618//8ff2S8LA9/LAeN1KwzMUB1k4Oy57NgOQs/jmkaQ79+arfLf3XnEAQDyxL+qlvj08h6Fr3KwZj6NIwcy+6e7N3BZUwSKQ9pexnbt8qgyeUdN2fs/5ktKePXmd+oX+l7yqQ6D7MkBRjBk6zdaN/rsJm7f+P5RyRgxUZ+SLydIus8kkUzB0DDXqfsRCavNVOrkuQVtIGkkgXQ5kqyPwgAoLBNfutsMU0p82DDJtp7kbA47dwcorXv4apf1/umVOF8UhJGWXNMYrOCDauncA/UWBPpdSLJ6nAIDDMOhYmboWvnECLOSFVKjbMWZRcb3hz5LgOAVhmNtNTZOltsmUH4an3dNBGUggCTAMAxIaTlVMfpr77tuA3WBhtVbYEe/S4hn1uSH8Nv0RXGPRTs+NvcQ+RpP0pJvzV/9nIuGi6HU9EPXJ9XzmW81UxuidzVi2dBhpNHu7fw9snyjMjw4GQYn7UVP3Q4R0TIJ9YIFTFfsJthT0Sn49ptTrIucQGSUrWmIjlZGr3uh3926zz6grQ8XnCnWRQPCIRx5IVM2DOzshAVzuZTJfafKqAt/tWDdQ9pinmkE/xoc1z8eChb9xaJZcmBkzvS+eLPzkF3Zyo81VMl7Pkv2yZInHtX+uIWCgAsPz5ZKoF4w/IfGGelC6DkQcNK3VwWzKeGifVNO6EOgpAg795gOspp0uKU5Q1A3ltZrH9e1Hj/JE91+hcbu9xsDl78ytOz6ftjJn5XhVmMvijn3ZvOhqdSwiqdlAWVmfLA0oBI99JhnzG42ft78zKxe7hG8bJMcTz82leyceB8ghfUMOboF1JsgVlrK1ZhrIay7prW/29ZD4DijMwVBcy9ITkCRnHOU5+b7HhcwDeSETAvTkvxmYeHwC9J+odTkRFp3niVLW+OENqFsX+vUugEVNjC4Eg723RGX/mJ0vm+PxQdYFhJw7/QzLqNYgZprLhdQLXqWStbh/Xcoc8iUG1gWhTV/Wvm386anDNsKbO825BNMq7Td25pzd8kkgdUcIxRqUKo3NXEVrI/Ij5sbsfq5/UPydmvwLr09Ql8O51geBE+lpv4d2ajY0k8ZZvAc+m6bFar/46MyOXkvc57FnEliPMoa8997gYfd71pGVvecQqUtGyFidqbQRzaBAtN2JyYiLhOnBYN5p8ScQcT+S8SCi2RpalaJREdeRmTTJ26ZJPwpBt3XYhM0K783GGwiXYiysqrML+UyeTQmmZYv6trc87k8KuMePlTXmcGfpOiQ82UtCb1c6ORywDi3gJJ87L2bJkylVCW0bHs0zgSVcLgzGrg+vu3zh2SvrrKUPLbkVX3bzyeZ4HRwQaDwg7QWXB9U9Yzc5lFy1H7QehuOIxG78eyd+4jWo577hwDuO/8Jvpk35Dra+K+BY8BxA2oZ8bKYLKz/VU79Pvf4DA5sl3sddleou+nFotb8liHvkc8f8NbfPEnkMReRtrYEzpSlDyeY7infkKunjhZtiwuEnmKBGCfIOxJBE0T/trNn2Rxdm5I+YjDHV13xyfud92L47MKGlBI8qoC6ADnb1ws21qXNPCO4bSTqQ36ty9El55mjrkJa/pCBPA30vEbI/P4eQFn6MtNrMJiofPorXp+Re58XoUYU7MHWD8sRLdiM6MzFQTLfZlShWYxXcD6C2WlsSRwE0mx4m5CMfJxU=",
                  useDexguardSo);
          List<Class<?>> parameterTypes = Collections
              .<Class<?>>singletonList(Context.class);
          client.a(
              "xymDVBol1xuooGy7dsv2TzKlycnW/dWffMmXhKMagmadINGl449pK4RhJLlvmJCW",
              "T3RLlTbizo+QotT52NpvzDEabc1DrqD50E2mV+v6TsI=", parameterTypes);
          client.a(
              "gRxPFTff9FX4AexVSIUlX63NvJETv/OzG/Ebmnfd/o5qpnX+OfUlrQBcbCbBbaXY",
              "xr4VRiXE9Ty4y0biMYU+YC+FlXQPs6nuEJ4FDItXQAk=", parameterTypes);
          client.a(
              "SSIizQiaWfJvF4ditgNUy2E3Gzrkj/98cFcNV7C2CXHQTtetMlo+CUQ7LfcjEKCv",
              "yKRPCLknWicxd2dOxmjwvcLpoIW5vciq1fn52BNomD0=", parameterTypes);
          client.a(
              "TteMfafH3upWUYGtL0Q7Hyv4jWjsc/pF9IZFaOvGRDmSqAMiCddWCzoHC6/xlFIR",
              "YiL12ia+QmEZ0GpWJZQSntadpQ0eGFEiJpsaL8JR0qo=", parameterTypes);
          client.a(
              "K0PgDsIT941qMKpVcoZGAaV/xD4rtEwmduee3x3dM8YD6Z3OgD/KIiTXey/sass6",
              "8hNSxFYAAjP5Pitf/xsNg1I6BW+T1YDLRrrbN9K5fX4=", parameterTypes);
          client.a(
              "SMA++rHl7gpWxJM681ZEP8C8q0i5ehVeERV1Yb+VdVZE9fqYajuedQcYq7LBVTop",
              "aP6X3N4afRs+rik18WkMsp92Tti72bCbY5VXTKpIVQg=", parameterTypes);
          client.a(
              "yzwdE5onAblrIcdPWoYaEGQ9x+Wcv4TnoEy+7V5mHcGsubEqQg0LCVogKPQZ1/z0",
              "ojbwt3RAuBLE38fxPYOvUH/AOcutDaad1vaWsXgAwxI=", parameterTypes);
          client.a(
              "V1946BueysXfOuHcEfXzpGh+kzQzo3xHumXYAV6Y2l3vHkYDwHVjq/SQDblG4yn3",
              "9FybJxV0bqQiIOZwgZpHsmYRVRUZImmi41CB/fWMVTk=", parameterTypes);
          client.a(
              "xFp7WfYhTTCe6NZU6nmHRdhrX6pISXJfc68jEK97CQmMSMKFZqDcTcCFJYc6iJK1",
              "y6SufVHHwPr3hbaqrkqEL/QOb3Vmg9M24oTOsjpc/Qu=", parameterTypes);
          client.a(
              "MXk256ofUgjbzOLoody1Q5PphDyWZRIlphs8g9RWOmBZ3IMOy0PhJyL5LK4xEdNm",
              "1tf0gvXUNLqVBcp34sPo9FVzuiYfQ0+KIrv7FeZByfK=", Arrays
                  .<Class<?>> asList(MotionEvent.class, DisplayMetrics.class));
          client.a(
              "ywwEQvGu/uHlMgavq7JzXhANhp+ZjfiE+vT4BchpIjiTAEJoerudksGsMnphomkd",
              "O+cR8Y/NLgdQkNsmpyPVNZnTcVT/Zz4kzMDaEU7pZ9E=", Collections
                  .<Class<?>> emptyList());
          client.a(
              "Tn/El/JJ3uGhiDiopm1bKBREhqcPVQzIa0LUeL1b7e6HCiQCFfjAQ1F6BSdTkGYt",
              "qmQD2QMy+2V+CtWOS6i+bGKdOaehFUOH70yuzmTXUOM=", Collections
                  .<Class<?>> emptyList());
          client.a(
              "yB0atglm5266gyU/V3PuyOnvFMY3J1iSYLjcz5EZFSNVIMe0NAK0xbnRBhAQtD9A",
              "UeE3qeSNcHmQXXldJ+EreLqp2jpsPpErurS9S0/4mHo=", Collections
                  .<Class<?>> emptyList());
          client.a(
              "UBMsBqTVzsNQMlxaO5KvDoxxPPJUdwh91tRS+SNRp3+/aRV9KsNFz3ml7FEYofRM",
              "8qyG5XxUx4TcAM3YvDCI9C/FV9iydU0IFn0ipVR2bX0=", Collections
                  .<Class<?>> emptyList());
          client.a(
              "9z5lUL/5NtB8xRGi/EPdwji7w5RpGL+GA6JwnFnzE5ijN8Xccr6HPou64eOMCUx7",
              "I9lu4Y5yXdBTHOca2qUKN9iT3E1AE2ZwvaXTOjtl3jc=", Collections
                  .<Class<?>> emptyList());
          o = client;
        }
      }
    }
    return o;
  }

  protected List<Callable<Void>> b(final bg client,
      final com.google.ads.a.a.d result) {
    List<Callable<Void>> tasks = new ArrayList<Callable<Void>>();
    int sessionId = client.g();
    tasks.add(new bl(client,
        "xymDVBol1xuooGy7dsv2TzKlycnW/dWffMmXhKMagmadINGl449pK4RhJLlvmJCW",
        "T3RLlTbizo+QotT52NpvzDEabc1DrqD50E2mV+v6TsI=", result, sessionId));
    tasks.add(new bs(client,
        "ywwEQvGu/uHlMgavq7JzXhANhp+ZjfiE+vT4BchpIjiTAEJoerudksGsMnphomkd",
        "O+cR8Y/NLgdQkNsmpyPVNZnTcVT/Zz4kzMDaEU7pZ9E=", result, r,
        sessionId));
    tasks.add(new bw(client,
        "yB0atglm5266gyU/V3PuyOnvFMY3J1iSYLjcz5EZFSNVIMe0NAK0xbnRBhAQtD9A",
        "UeE3qeSNcHmQXXldJ+EreLqp2jpsPpErurS9S0/4mHo=", result, sessionId));
    tasks.add(new bx(client,
        "TteMfafH3upWUYGtL0Q7Hyv4jWjsc/pF9IZFaOvGRDmSqAMiCddWCzoHC6/xlFIR",
        "YiL12ia+QmEZ0GpWJZQSntadpQ0eGFEiJpsaL8JR0qo=", result, sessionId));
    tasks.add(new by(client,
        "Tn/El/JJ3uGhiDiopm1bKBREhqcPVQzIa0LUeL1b7e6HCiQCFfjAQ1F6BSdTkGYt",
        "qmQD2QMy+2V+CtWOS6i+bGKdOaehFUOH70yuzmTXUOM=", result, sessionId));
    tasks.add(new bk(client,
        "SSIizQiaWfJvF4ditgNUy2E3Gzrkj/98cFcNV7C2CXHQTtetMlo+CUQ7LfcjEKCv",
        "yKRPCLknWicxd2dOxmjwvcLpoIW5vciq1fn52BNomD0=", result, sessionId));
    tasks.add(new bq(client,
        "K0PgDsIT941qMKpVcoZGAaV/xD4rtEwmduee3x3dM8YD6Z3OgD/KIiTXey/sass6",
        "8hNSxFYAAjP5Pitf/xsNg1I6BW+T1YDLRrrbN9K5fX4=", result, sessionId));
    tasks.add(new bv(client,
        "V1946BueysXfOuHcEfXzpGh+kzQzo3xHumXYAV6Y2l3vHkYDwHVjq/SQDblG4yn3",
        "9FybJxV0bqQiIOZwgZpHsmYRVRUZImmi41CB/fWMVTk=", result, sessionId));
    tasks.add(new bj(client,
        "xFp7WfYhTTCe6NZU6nmHRdhrX6pISXJfc68jEK97CQmMSMKFZqDcTcCFJYc6iJK1",
        "y6SufVHHwPr3hbaqrkqEL/QOb3Vmg9M24oTOsjpc/Qu=", result, sessionId));
    tasks.add(new bp(client,
        "SMA++rHl7gpWxJM681ZEP8C8q0i5ehVeERV1Yb+VdVZE9fqYajuedQcYq7LBVTop",
        "aP6X3N4afRs+rik18WkMsp92Tti72bCbY5VXTKpIVQg=", result, sessionId));
    tasks.add(new bo(client,
        "yzwdE5onAblrIcdPWoYaEGQ9x+Wcv4TnoEy+7V5mHcGsubEqQg0LCVogKPQZ1/z0",
        "ojbwt3RAuBLE38fxPYOvUH/AOcutDaad1vaWsXgAwxI=", result, sessionId));
    if (bb.n().a(eq.aQ)) {
      tasks.add(new br(client,
          "UBMsBqTVzsNQMlxaO5KvDoxxPPJUdwh91tRS+SNRp3+/aRV9KsNFz3ml7FEYofRM",
          "8qyG5XxUx4TcAM3YvDCI9C/FV9iydU0IFn0ipVR2bX0=", result, sessionId));
    }
    if (bb.n().a(eq.aT)) {
      tasks.add(new bu(client,
          "9z5lUL/5NtB8xRGi/EPdwji7w5RpGL+GA6JwnFnzE5ijN8Xccr6HPou64eOMCUx7",
          "I9lu4Y5yXdBTHOca2qUKN9iT3E1AE2ZwvaXTOjtl3jc=", result, sessionId));
    }
    return tasks;
  }

  protected void a(
      final bg client, final com.google.ads.a.a.d result) {
    if (client.b_3 != null) {
      a(this.b(client, result));
    }
  }

  protected static void a(List<Callable<Void>> tasks) {
    if (o != null
        && o.b_3 != null
        && !tasks.isEmpty()) {
      try {
        o.b_3.invokeAll(tasks,
            bb.n().a(eq.aM),
            TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        Log.d(i, String.format(
            "class methods got exception: %s",
            bi.a(e)));
        Thread.currentThread().interrupt();
      }
    }
  }

  private static List<Long> a(
      bg client, MotionEvent event, DisplayMetrics dm)
      throws bf {
    q = client.a(
        "MXk256ofUgjbzOLoody1Q5PphDyWZRIlphs8g9RWOmBZ3IMOy0PhJyL5LK4xEdNm",
        "1tf0gvXUNLqVBcp34sPo9FVzuiYfQ0+KIrv7FeZByfK=");
    if (q == null || event == null) {
      throw new bf();
    }
    try {
      return (ArrayList<Long>) q.invoke(null, event, dm);
    } catch (IllegalAccessException e) {
      throw new bf(e);
    } catch (InvocationTargetException e) {
      throw new bf(e);
    }
  }

  @Override
  protected com.google.ads.a.a.d c(Context ctx) {
    com.google.ads.a.a.d result = new com.google.ads.a.a.d();
    if (!TextUtils.isEmpty(k)) {
      result.b = k;
    }

    bg sharedSignals =
            b(ctx, j);
    try {
      sharedSignals.e();
      List<Long> touchSignals =
          a(sharedSignals, a, h);
      result.n =
          (touchSignals.get(0));
      result.o = (touchSignals.get(1));
      if (touchSignals.get(2) >= 0) {
        result.p = (touchSignals.get(2));
      }
      result.D = (touchSignals.get(3));
      result.E = (touchSignals.get(4));
    } catch (bf e) {
      // failed to get touch signals.
    }

    if (c > 0) {
      result.I = (c);
    }
    if (d > 0) {
      result.H = (d);
    }
    if (e > 0) {
      result.G = (e);
    }
    if (f_3 > 0) {
      result.J = (f_3);
    }
    if (g > 0) {
      result.L = (g);
    }
    try {
      int size = b.size();
      // Last touch signal will not be sent.
      if (size - 1 > 0) {
        result.M =
            new com.google.ads.a.a.e[size - 1];
        for (int i = 0; i < size - 1; i++) {
          List<Long> singleTouchSignals = a(
              sharedSignals, b.get(i), h);
          com.google.ads.a.a.e singleEvent =
              new com.google.ads.a.a.e();
          singleEvent.a =
              singleTouchSignals.get(0);
          singleEvent.b =
              singleTouchSignals.get(1);
          result.M[i] = singleEvent;
        }
      }
    } catch (bf e) {
      result.M = null;
    }
    List<Callable<Void>> tasks = new ArrayList<Callable<Void>>();
    if (sharedSignals.b_3 != null) {
      int sessionId = sharedSignals.g();
      tasks.add(new bw(sharedSignals,
          "yB0atglm5266gyU/V3PuyOnvFMY3J1iSYLjcz5EZFSNVIMe0NAK0xbnRBhAQtD9A",
          "UeE3qeSNcHmQXXldJ+EreLqp2jpsPpErurS9S0/4mHo=", result, sessionId));
      tasks.add(new bs(sharedSignals,
          "ywwEQvGu/uHlMgavq7JzXhANhp+ZjfiE+vT4BchpIjiTAEJoerudksGsMnphomkd",
          "O+cR8Y/NLgdQkNsmpyPVNZnTcVT/Zz4kzMDaEU7pZ9E=", result, r,
          sessionId));
      if (bb.n().a(eq.aR)) {
        tasks.add(new br(sharedSignals,
            "UBMsBqTVzsNQMlxaO5KvDoxxPPJUdwh91tRS+SNRp3+/aRV9KsNFz3ml7FEYofRM",
            "8qyG5XxUx4TcAM3YvDCI9C/FV9iydU0IFn0ipVR2bX0=", result, sessionId));
      }
      tasks.add(new bj(sharedSignals,
          "xFp7WfYhTTCe6NZU6nmHRdhrX6pISXJfc68jEK97CQmMSMKFZqDcTcCFJYc6iJK1",
          "y6SufVHHwPr3hbaqrkqEL/QOb3Vmg9M24oTOsjpc/Qu=", result, sessionId));
      if (bb.n().a(eq.aU)) {
        tasks.add(new bu(sharedSignals,
            "9z5lUL/5NtB8xRGi/EPdwji7w5RpGL+GA6JwnFnzE5ijN8Xccr6HPou64eOMCUx7",
            "I9lu4Y5yXdBTHOca2qUKN9iT3E1AE2ZwvaXTOjtl3jc=", result, sessionId));
      }
    }
    a(tasks);
    sharedSignals.f();
    return result;
  }

  protected az(Context ctx, String adUnitId) {
    super(ctx);
    this.k = adUnitId;
    j = false;
  }

  protected az(Context ctx, String adUnitId, boolean sandboxed) {
    super(ctx);
    this.k = adUnitId;
    this.j = sandboxed;
  }

  protected static synchronized void a(Context ctx, boolean sandboxed) {
    if (!l) {
      r = Calendar.getInstance().getTime().getTime() / 1000;
      o = az.b(ctx, sandboxed);
      l = true;
    }
  }

  @Override
  protected final com.google.ads.a.a.d b(Context ctx) {
    com.google.ads.a.a.d result = new com.google.ads.a.a.d();
    if (!TextUtils.isEmpty(k)) {
      result.b = k;
    }

    bg sharedSignals = b(ctx, j);
    sharedSignals.e();
    a(sharedSignals, result);
    sharedSignals.f();
    return result;
  }
}
