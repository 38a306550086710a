/*
 * A section consumer that holds the PID it serves. Its init and consume bodies are empty, so
 * nothing it receives is stored or read, and consume leaves the ByteReader's position unchanged.
 */
package pmt;

import extract.OutputSink;

import media.ByteReader;
import media.TimeAdjuster;

import ts.SectionPayloadConsumer;
import ts.TrackIds;
import ts.TsReader;

/** The program map table reader for one PID; the tables' streams are not read by this library. */
public class PmtConsumer implements SectionPayloadConsumer {
    public final int pid;

    public PmtConsumer(TsReader reader, int pid) {
        this.pid = pid;
    }

    @Override
    public void init(TimeAdjuster adjuster, OutputSink output, TrackIds trackIds) {
    }

    @Override
    public void consume(ByteReader data) {
    }
}
