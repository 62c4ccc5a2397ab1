/*
 * Declares the contract for an ISO media sample entry, a box that is also a container of child
 * boxes. On top of the Box and Container methods it redeclares, it adds a data reference index, a
 * way to replace the child list and an offset. Implementers are filled by parse from a data source
 * with a header and content size, and written out through getBox or writeContainer.
 */
package com.coremedia.iso.boxes.sampleentry;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

public interface SampleEntry extends Box, Container {

    int getDataReferenceIndex();

    void setDataReferenceIndex(int dataReferenceIndex);

    // *********************************************
    // Box, Container and related methods
    @Override
    String getType();

    @Override
    long getSize();

    @Override
    ByteBuffer getByteBuffer(long startPosition, long size) throws IOException;

    @Override
    void getBox(WritableByteChannel writableByteChannel) throws IOException;

    @Override
    Container getParent();

    @Override
    void setParent(Container parent);

    @Override
    List<Box> getBoxes();

    @Override
    <T extends Box> List<T> getBoxes(Class<T> clazz);

    @Override
    <T extends Box> List<T> getBoxes(Class<T> clazz, boolean recursive);

    void setBoxes(List<Box> boxes);

    @Override
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, com.coremedia.iso.BoxParser boxParser) throws IOException;

    @Override
    void writeContainer(WritableByteChannel wcb) throws IOException;

    long getOffset();
}
