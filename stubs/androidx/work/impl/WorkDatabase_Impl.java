// Stands in for the job library's generated work database.
package androidx.work.impl;

public class WorkDatabase_Impl {
}
