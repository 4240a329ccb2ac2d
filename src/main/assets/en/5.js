[
{"question":"Which is the largest ocean?","optA":"Atlantic Ocean","optB":"Indian Ocean","optC":"Arctic Ocean","optD":"Pacific Ocean","answer":"D"},
{"question":"Which is the smallest of the five oceans?","optA":"Arctic Ocean","optB":"Southern Ocean","optC":"Indian Ocean","answer":"A"},
{"question":"Which sea lies between southern Europe and northern Africa?","optA":"Mediterranean Sea","optB":"Baltic Sea","optC":"Black Sea","optD":"North Sea","answer":"A"}
]
