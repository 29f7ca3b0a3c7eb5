/*
 * Self-contained routines that share no state: static methods print "Hello" and ignore their
 * argument, and instance methods return the current time as a Date, compare repeated clock reads,
 * run an empty counting loop or throw. None depends on another or on call order, and the class has
 * no fields, so every instance behaves the same.
 */
package com.elretec.hudiexy.fadutnb39;

import java.util.Date;

public class SampleFunctions {
   /**
    * The args array is never read, so null or empty input changes nothing; each sayHello method
    * writes the same line to standard output.
    */
   public static void sayHello1(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello2(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello3(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello4(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello5(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello6(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello7(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello8(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello9(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello10(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello11(String[] args) {
      System.out.println("Hello");
   }
   public static void sayHello12(String[] args) {
      System.out.println("Hello");
   }
   /**
    * Each call builds a fresh Date holding the wall-clock time in milliseconds at the moment of
    * the call.
    */
   public Date getCurrentDate1() {
      return new Date();
   }


   /**
    * Reads the clock once into time, then reads it again inside each test, so the two tests can
    * see different instants. Example: time is 1000, the first test reads 1000 (not less), the
    * second reads 1001, so the method prints the forward-moving message even though the clock had
    * not moved at the first test.
    */
   public void checkTimeDirection1() {
      final long time = System.currentTimeMillis();
      // currentTimeMillis follows the system wall clock, which can be set backwards, so this
      // branch is reachable when the clock is adjusted between reads.
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkTimeDirection2() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }






   public Date getCurrentDate2() {
      return new Date();
   }



   /**
    * The loop body is empty, so the counter only runs from 0 to 9 and the method has no visible
    * effect.
    */
   public void runEmptyLoop1() {
      for (int i=0; i<10; i++) {
      }
   }

   /**
    * The checked Exception is caught at once and wrapped, so callers always receive a
    * RuntimeException whose getCause() is that Exception with message "Failed"; the method never
    * returns normally.
    */
   public void throwRuntimeException1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkTimeDirection3() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Because the thrown RuntimeException is unchecked, this method needs no throws clause and
    * callers are not forced to catch it.
    */
   public void throwRuntimeException2() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwRuntimeException3() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The captured time is only compared, never printed, so the output shows which branch ran but
    * not the instants read.
    */
   public void checkTimeDirection4() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void runEmptyLoop2() {
      for (int i=0; i<10; i++) {
      }
   }

   public Date getCurrentDate3() {
      return new Date();
   }



   /**
    * The stood-still line prints only when the read inside the second test equals time, so
    * back-to-back reads within the same millisecond take that branch.
    */
   public void checkTimeDirection5() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date getCurrentDate4() {
      return new Date();
   }




   public void runEmptyLoop3() {
      for (int i=0; i<10; i++) {
      }
   }

   /**
    * The wrapped Exception's stack trace starts in this method and appears as the cause when the
    * RuntimeException is logged.
    */
   public void throwRuntimeException4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date getCurrentDate5() {
      return new Date();
   }

   public void throwRuntimeException5() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date getCurrentDate6() {
      return new Date();
   }

   public void throwRuntimeException6() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwRuntimeException7() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date getCurrentDate7() {
      return new Date();
   }

   public void checkTimeDirection6() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkTimeDirection7() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwRuntimeException8() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void runEmptyLoop4() {
      for (int i=0; i<10; i++) {
      }
   }


   public void runEmptyLoop5() {
      for (int i=0; i<10; i++) {
      }
   }

   public void throwRuntimeException9() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwRuntimeException10() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkTimeDirection8() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }


   public void runEmptyLoop6() {
      for (int i=0; i<10; i++) {
      }
   }

   public void runEmptyLoop7() {
      for (int i=0; i<10; i++) {
      }
   }



   /**
    * Returns a new object per call, so two results are equal only if both were made in the same
    * millisecond.
    */
   public Date getCurrentDate8() {
      return new Date();
   }

   public void checkTimeDirection9() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }


   public void throwRuntimeException11() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date getCurrentDate9() {
      return new Date();
   }

   /**
    * Code after a call to this method in the same block never runs, because the exception always
    * escapes.
    */
   public void throwRuntimeException12() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The branches are exclusive, so exactly one message is printed per call.
    */
   public void checkTimeDirection10() {
      final long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
}
