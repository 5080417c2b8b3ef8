/*
 * Formats epoch milliseconds as a local date-time string with a UTC offset, through the static
 * local method. The number helper zero-pads each calendar field. INSTANCE is the shared instance
 * behind the zza override.
 */
package com.ralrelix.logging.capture;

import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzef;
import com.google.android.gms.measurement.internal.zzeg;

import java.util.Calendar;
import java.util.TimeZone;

public final class Rfc3339DateTime implements zzec {
   public static final Rfc3339DateTime INSTANCE = new Rfc3339DateTime();

   public static String local(long timeInMillis) {
      TimeZone tz = TimeZone.getDefault();
      Calendar cal = Calendar.getInstance(tz);
      cal.setTimeInMillis(timeInMillis);
      StringBuilder out = new StringBuilder();
      // Long.MAX_VALUE and negative times get fixed end-of-range and start-of-range text, but the
      // offset is still appended to them.
      if (timeInMillis == Long.MAX_VALUE) {
         out.append("9999-12-31t23:59:59");
         out.append(".999");
      } else if (timeInMillis < 0L) {
         out.append("0000-01-01t00:00:00");
         out.append(".000");
      } else {
         // The Calendar fields are year, zero-based month (hence +1), day of month, hour of day,
         // minute, second and millisecond.
         number(out, cal.get(1), 4);
         out.append('-');
         number(out, cal.get(2) + 1, 2);
         out.append('-');
         number(out, cal.get(5), 2);
         out.append('t');
         number(out, cal.get(11), 2);
         out.append(':');
         number(out, cal.get(12), 2);
         out.append(':');
         number(out, cal.get(13), 2);
         out.append('.');
         number(out, cal.get(14), 3);
      }

      // getOffset returns milliseconds; the divisions below turn them into minutes.
      int offsetMinutes = tz.getOffset(timeInMillis);
      if (offsetMinutes < 0) {
         out.append('-');
         offsetMinutes = -offsetMinutes;
      } else {
         out.append('+');
      }

      offsetMinutes /= 1000;
      offsetMinutes /= 60;
      // Example: an offset of 19,800,000 ms becomes 330 minutes, so 5 hours and 30 minutes, and
      // the text is "+05:30".
      int hours = offsetMinutes / 60;
      number(out, hours, 2);
      out.append(':');
      int minutes = offsetMinutes % 60;
      number(out, minutes, 2);
      return out.toString();
   }

   // Appends value zero-padded to the given width, or dashes if it does not fit.
   public static void number(StringBuilder out, int value, int digits) {
      String num = Integer.toString(value);
      if (num.length() > digits) {
         out.append("------------".substring(0, digits));
      } else {
         // Example: a value of 7 with width 2 gives "07". A year of 12345 with width 4 gives
         // "----". The padding string limits the width to 4 digits.
         out.append("0000".substring(0, digits - num.length()));
         out.append(num);
      }
   }

   @Override
   public Object zza() {
      zzef flag = zzeg.zza;
      return (int) ((zzon) zzom.zza.zzb.zza()).zza();
   }
}
