/*
 * Converts loosely typed values to a requested Java type: each nested mapper's b method accepts
 * several source types for one target and returns null for null input. The static block builds one
 * shared registry, passing each target class, boxed and primitive where both exist, to
 * defaultRegistry.a together with its mapper. Each instance reaches its registry through a
 * Callable, so the caller may supply a fixed registry, a supplier, or nothing to get the shared
 * one.
 */
package app.mapping;

import com.jayway.jsonpath.spi.mapper.MappingException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.Callable;

public class DefaultMappingProvider implements MappingProvider {
   /**
    * Filled once by the static block at class initialisation, which runs before any constructor,
    * so the no-argument constructor sees the populated registry; all instances built that way
    * share this one object.
    */
   private static tj.e_2 defaultRegistry;
   /**
    * The single-registry constructor wraps its argument in a Callable that returns that same
    * registry on every call.
    */
   private final Callable<tj.e_2> registrySupplier;

   public DefaultMappingProvider(final tj.e_2 ppRegistry) {
      this(new Callable<tj.e_2>() {
         @Override
         public tj.e_2 call() {
            return ppRegistry;
         }
      });
   }

   public DefaultMappingProvider(Callable<tj.e_2> ppRegistrySupplier) {
      this.registrySupplier = ppRegistrySupplier;
   }

   public DefaultMappingProvider() {
      this(defaultRegistry);
   }

   static {
      defaultRegistry = new tj.e_2();
      defaultRegistry.a(Long.class, new DefaultMappingProvider.LongMapper());
      defaultRegistry.a(Long.TYPE, new DefaultMappingProvider.LongMapper());
      defaultRegistry.a(Integer.class, new DefaultMappingProvider.IntegerMapper());
      defaultRegistry.a(Integer.TYPE, new DefaultMappingProvider.IntegerMapper());
      defaultRegistry.a(Double.class, new DefaultMappingProvider.DoubleMapper());
      defaultRegistry.a(Double.TYPE, new DefaultMappingProvider.DoubleMapper());
      defaultRegistry.a(Float.class, new DefaultMappingProvider.FloatMapper());
      defaultRegistry.a(Float.TYPE, new DefaultMappingProvider.FloatMapper());
      defaultRegistry.a(BigDecimal.class, new DefaultMappingProvider.BigDecimalMapper());
      defaultRegistry.a(String.class, new DefaultMappingProvider.StringMapper());
      defaultRegistry.a(Date.class, new DefaultMappingProvider.DateMapper());
      defaultRegistry.a(BigInteger.class, new DefaultMappingProvider.BigIntegerMapper());
      defaultRegistry.a(Boolean.class, new DefaultMappingProvider.BooleanMapper());
      defaultRegistry.a(Boolean.TYPE, new DefaultMappingProvider.BooleanMapper());
   }

   private static class BooleanMapper extends tj.f_2<Boolean> {
      public BooleanMapper() {
         super(null);
      }

      /**
       * Only Boolean instances pass; a string such as "true" or a number such as 1 throws
       * MappingException.
       */
      @Override
      public Boolean b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Boolean.class.isAssignableFrom(ppSource.getClass())) {
            return (Boolean)ppSource;
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Boolean.class.getName());
         }
      }
   }

   private static class DateMapper extends tj.f_2<Date> {
      public DateMapper() {
         super(null);
      }

      /**
       * Accepts a Date as is, a Long as epoch milliseconds (0L gives the epoch itself), and a
       * String parsed by DateFormat.getInstance(), whose default-locale short date-time pattern
       * must match or the ParseException is rethrown as MappingException. An Integer or any other
       * type throws.
       */
      @Override
      public Date b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Date.class.isAssignableFrom(ppSource.getClass())) {
            return (Date)ppSource;
         } else if(Long.class.isAssignableFrom(ppSource.getClass())) {
            return new Date(((Long)ppSource).longValue());
         } else if(String.class.isAssignableFrom(ppSource.getClass())) {
            try {
               return DateFormat.getInstance().parse(ppSource.toString());
            } catch (ParseException exception) {
               throw new MappingException(exception);
            }
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Date.class.getName());
         }
      }
   }

   private static class BigIntegerMapper extends tj.f_2<BigInteger> {
      public BigIntegerMapper() {
         super(null);
      }

      /**
       * Parses toString(), so Integer 42 or "42" gives 42. A Double 1.5 becomes "1.5", and the
       * BigInteger constructor then throws NumberFormatException rather than MappingException.
       */
      @Override
      public BigInteger b(Object ppSource) {
         return ppSource == null?null:new BigInteger(ppSource.toString());
      }
   }

   private static class BigDecimalMapper extends tj.f_2<BigDecimal> {
      public BigDecimalMapper() {
         super(null);
      }

      /**
       * Going through toString keeps the decimal text, so Double 0.1 becomes exactly 0.1 rather
       * than its binary expansion. Non-numeric text throws NumberFormatException.
       */
      @Override
      public BigDecimal b(Object ppSource) {
         return ppSource == null?null:new BigDecimal(ppSource.toString());
      }
   }

   private static class FloatMapper extends tj.f_2<Float> {
      public FloatMapper() {
         super(null);
      }

      /**
       * Other numbers narrow to float, so Double 1e40 becomes Infinity and Long values above 2^24
       * may lose precision. Unparsable strings throw NumberFormatException from Float.valueOf.
       */
      @Override
      public Float b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Float.class.isAssignableFrom(ppSource.getClass())) {
            return (Float)ppSource;
         } else if(Integer.class.isAssignableFrom(ppSource.getClass())) {
            return Float.valueOf(((Integer)ppSource).floatValue());
         } else if(Long.class.isAssignableFrom(ppSource.getClass())) {
            return Float.valueOf(((Long)ppSource).floatValue());
         } else if(BigDecimal.class.isAssignableFrom(ppSource.getClass())) {
            return Float.valueOf(((BigDecimal)ppSource).floatValue());
         } else if(Double.class.isAssignableFrom(ppSource.getClass())) {
            return Float.valueOf(((Double)ppSource).floatValue());
         } else if(String.class.isAssignableFrom(ppSource.getClass())) {
            return Float.valueOf(ppSource.toString());
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Float.class.getName());
         }
      }
   }

   private static class DoubleMapper extends tj.f_2<Double> {
      public DoubleMapper() {
         super(null);
      }

      /**
       * Long values above 2^53 may round. Strings go through Double.valueOf, which throws
       * NumberFormatException on bad text.
       */
      @Override
      public Double b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Double.class.isAssignableFrom(ppSource.getClass())) {
            return (Double)ppSource;
         } else if(Integer.class.isAssignableFrom(ppSource.getClass())) {
            return Double.valueOf(((Integer)ppSource).doubleValue());
         } else if(Long.class.isAssignableFrom(ppSource.getClass())) {
            return Double.valueOf(((Long)ppSource).doubleValue());
         } else if(BigDecimal.class.isAssignableFrom(ppSource.getClass())) {
            return Double.valueOf(((BigDecimal)ppSource).doubleValue());
         } else if(Float.class.isAssignableFrom(ppSource.getClass())) {
            return Double.valueOf(((Float)ppSource).doubleValue());
         } else if(String.class.isAssignableFrom(ppSource.getClass())) {
            return Double.valueOf(ppSource.toString());
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Double.class.getName());
         }
      }
   }

   private static class LongMapper extends tj.f_2<Long> {
      public LongMapper() {
         super(null);
      }

      /**
       * Fractional sources truncate toward zero, so Double 3.9 gives 3 and -3.9 gives -3. The
       * String branch uses Long.valueOf, so "3.9" throws NumberFormatException.
       */
      @Override
      public Long b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Long.class.isAssignableFrom(ppSource.getClass())) {
            return (Long)ppSource;
         } else if(Integer.class.isAssignableFrom(ppSource.getClass())) {
            return Long.valueOf(((Integer)ppSource).longValue());
         } else if(Double.class.isAssignableFrom(ppSource.getClass())) {
            return Long.valueOf(((Double)ppSource).longValue());
         } else if(BigDecimal.class.isAssignableFrom(ppSource.getClass())) {
            return Long.valueOf(((BigDecimal)ppSource).longValue());
         } else if(Float.class.isAssignableFrom(ppSource.getClass())) {
            return Long.valueOf(((Float)ppSource).longValue());
         } else if(String.class.isAssignableFrom(ppSource.getClass())) {
            return Long.valueOf(ppSource.toString());
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Long.class.getName());
         }
      }
   }

   private static class IntegerMapper extends tj.f_2<Integer> {
      public IntegerMapper() {
         super(null);
      }

      /**
       * Narrowing a Long keeps the low 32 bits, so 4294967297L gives 1. Double and Float drop any
       * fraction and saturate at Integer.MAX_VALUE or MIN_VALUE. Short, Byte and BigInteger
       * sources fall through and throw MappingException.
       */
      @Override
      public Integer b(Object ppSource) {
         if(ppSource == null) {
            return null;
         } else if(Integer.class.isAssignableFrom(ppSource.getClass())) {
            return (Integer)ppSource;
         } else if(Long.class.isAssignableFrom(ppSource.getClass())) {
            return Integer.valueOf(((Long)ppSource).intValue());
         } else if(Double.class.isAssignableFrom(ppSource.getClass())) {
            return Integer.valueOf(((Double)ppSource).intValue());
         } else if(BigDecimal.class.isAssignableFrom(ppSource.getClass())) {
            return Integer.valueOf(((BigDecimal)ppSource).intValue());
         } else if(Float.class.isAssignableFrom(ppSource.getClass())) {
            return Integer.valueOf(((Float)ppSource).intValue());
         } else if(String.class.isAssignableFrom(ppSource.getClass())) {
            return Integer.valueOf(ppSource.toString());
         } else {
            throw new MappingException("can not map a " + ppSource.getClass() + " to " + Integer.class.getName());
         }
      }
   }

   private static class StringMapper extends tj.f_2<String> {
      public StringMapper() {
         super(null);
      }

      /**
       * Any non-null value maps through toString, so Integer 42 gives "42"; this mapper never
       * throws on non-null input.
       */
      @Override
      public String b(Object ppSource) {
         return ppSource == null?null:ppSource.toString();
      }
   }
}
