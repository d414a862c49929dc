// Stand-in: the protoc code-generation annotations that the com/google/wireless messages carry.
// protobuf-javalite does not ship them; they only describe the fields, nothing reads them at run time.
package com.google.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ProtoOneof {
  int[] fieldNumbers();

  int index();

  Class<?>[] storedTypes();

  FieldType[] types();
}
